package c;

import lib.Stack;

public final class Static extends Stack {

  private static java.util.Vector staticvector = new java.util.Vector();

  public Static(){
    super(staticvector);
  }

  public static void regClass(int classidx){
	  staticvector.addElement(new Integer(classidx));
  }
  
  public final void cinitclones(int classidx){
	  switch(classidx){
	  case 0: c.lib.AlertType.cinitclone(); break;
	  case 1: c.lib.Connector.cinitclone(); break;
	  case 2: c.lib.Display.cinitclone(); break;
	  case 3: c.lib.MIDlet.cinitclone(); break;
	  case 4: c.lib.Listener.cinitclone(); break;
	  case 5: c.DRAVINEX.MidletInfo.cinitclone(); break;
	  case 6: c.lib.Canvas.cinitclone(); break;
	  case 7: c.lib.GameCanvas.cinitclone(); break;
	  case 8: c.DRAVINEX.DRAVINEX.cinitclone(); break;
	  default: break;
	  }
  }
  
  public final void clears(int classidx){
	  switch(classidx){
	  case 0: c.lib.AlertType.clears(); break;
	  case 1: c.lib.Connector.clears(); break;
	  case 2: c.lib.Display.clears(); break;
	  case 3: c.lib.MIDlet.clears(); break;
	  case 4: c.lib.Listener.clears(); break;
	  case 5: c.DRAVINEX.MidletInfo.clears(); break;
	  case 6: c.lib.Canvas.clears(); break;
	  case 7: c.lib.GameCanvas.clears(); break;
	  case 8: c.DRAVINEX.DRAVINEX.clears(); break;
	  default: break;
	  }
  }
}
