/*
 * Keeps a shared list of registered class indices and maps each index to the matching class's
 * static setup or reset. Classes add themselves through regClass, the list goes to the Stack
 * superclass when an instance is built, and cinitclones or clears then route an index to one of
 * nine classes.
 */
package c;

import lib.Stack;

public final class Static extends Stack {

  /**
   * Static, so every instance hands the same list to Stack.
   */
  private static java.util.Vector classes = new java.util.Vector();

  public Static(){
    super(classes);
  }

  public static void regClass(int classIndex){
	  classes.addElement(new Integer(classIndex));
  }
  
  public final void cinitclones(int classIndex){
	  // Indices outside 0 to 8 do nothing.
	  switch(classIndex){
	  case 0: lib.AlertType.cinitclone(); break;
	  case 1: lib.Connector.cinitclone(); break;
	  case 2: lib.Display.cinitclone(); break;
	  case 3: lib.MIDlet.cinitclone(); break;
	  case 4: lib.Listener.cinitclone(); break;
	  case 5: DRAVINEX.MidletInfo.cinitclone(); break;
	  case 6: lib.Canvas.cinitclone(); break;
	  case 7: lib.GameCanvas.cinitclone(); break;
	  case 8: DRAVINEX.DRAVINEX.cinitclone(); break;
	  default: break;
	  }
  }
  
  public final void clears(int classIndex){
	  switch(classIndex){
	  case 0: lib.AlertType.clears(); break;
	  case 1: lib.Connector.clears(); break;
	  case 2: lib.Display.clears(); break;
	  case 3: lib.MIDlet.clears(); break;
	  case 4: lib.Listener.clears(); break;
	  case 5: DRAVINEX.MidletInfo.clears(); break;
	  case 6: lib.Canvas.clears(); break;
	  case 7: lib.GameCanvas.clears(); break;
	  case 8: DRAVINEX.DRAVINEX.clears(); break;
	  default: break;
	  }
  }
}
