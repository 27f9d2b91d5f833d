/*
 * Refreshes the pager, flushes any queue, and when the shared counter is a multiple of 500 resets
 * entries with positive size.
 */
package app.layout3;

public final class PagedLayoutView extends AbstractLayoutView

{
  public final void refreshItems() 

  {
    pager.refreshItems();
    
    if ( queue != null )
      queue.flush();
  
    // only every 500th tick
    if ( LayoutStats.counter % 500 == 0 )
    {
      updateCounter();    

      // Finishing also requires pageSize to equal maxPages.
      if ( pager.pageSize == pager.maxPages ) finishRefresh();
    }
  }  
  
  private void updateCounter() 

  {
    for ( int i=0; i<entries.getItemCount(); i++ )
    {
      Entry entry = (Entry) entries.getEntryAt( i );
     
      if ( entry.size > 0L )
      {
        entry.reset();
      }
    } 
  } 
}
