package game;

import game.main.GameController;

public final class StartupScreen extends Screen
{
    private static int ticks;
    
    static {
        Static.regClass(32);
        cinitclone();
    }
    
    public static void resetCounter() {
        StartupScreen.ticks = 0;
    }
    
    /**
     * After more than 5 ticks, a stored language resets state and shows the screen left current by
     * resetState; without one the language screen shows. The counter keeps rising on every call.
     */
    public final void onTick() {
        if (StartupScreen.ticks > 5) {
            if (Storage.readInt("indLanguage") >= 0) {
                GameController.resetState();
                GameController.currentScreen.show();
            }
            else {
                new LanguageScreen().show();
            }
        }
        ++StartupScreen.ticks;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
        StartupScreen.ticks = 0;
    }
}
