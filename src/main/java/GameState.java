/**
 * Holds three shared static values and registers the class with Static under 48; cinitclone leaves
 * them at their defaults, and clears zeroes them.
 */
public final class GameState {
    
    public static int count;
    public static long time;
    public static boolean enabled;
    
    static {
        Static.regClass(48);
        cinitclone();
    }
    
    public static void cinitclone() {
        
    }
    
    public static void clears() {
        count = 0;
        time = 0L;
        enabled = false;
    }
    
}
