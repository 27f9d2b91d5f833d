/*
 * Command listener that ends the launcher when the shared appList command fires and otherwise
 * forwards to a settable delegate, passing anything the delegate throws to the launcher's error
 * display. With no delegate set, other commands are ignored.
 */
package lib;

import c.Static;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Listener implements CommandListener {
	private CommandListener delegate;
	public static Command appList;

	public void commandAction(Command command, Displayable displayable) {
		if (command == appList) {
			Display.launcher.endRunning();
			return;
		}
		if (delegate != null)
			try {
				delegate.commandAction(command, displayable);
				return;
			} catch (Throwable ex) {
				Display.launcher.showError(ex, delegate);
			}
	}

	public void setCommandListener(CommandListener command_listener) {
		delegate = command_listener;
	}

	public static void cinitclone() {
		appList = new Command("D.sa\u0301ch \u01b0\u0301ng du\u0323ng", Command.EXIT, 8);
	}

	public static void clears() {
		appList = null;
	}

	static {
		// Registration comes before cinitclone, which builds appList.
		Static.regClass(4);
		cinitclone();
	}
}
