/*
 * Trims oversized parent lists of scanned entries, then hands off to the base scan.
 */
package d.b;

public class LayoutScanner extends BaseScanner
{

    public final void resetMode()
    {
        ScanConfig.mode = 2;
    }

    public final void scanItems(BaseScanner s)
    {
        for(int i = 0; i < items.getCount(); i++)
        {
            Entry entry;
            // Kinds 3 and 5 are skipped; a parent shared by several entries is trimmed only once,
            // since 30 is below the 40 threshold.
            if((entry = (Entry) items.getEntry(i)).kind != 3 && entry.kind != 5 && entry.parent.getSize() > 40)
            {
                // cut the parent back to 30 elements, dropping from the front
                int excess = entry.parent.getSize() - 30;
                // A parent of 45 gives excess 15, so its first 15 elements go.
                for(int k = 0; k < excess; k++)
                    entry.parent.removeAt(0);

            }
        }

        finishScan(scanOptions);
        super.scanItems(s);
    }
}
