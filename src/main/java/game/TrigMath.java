/*
 * Provides integer trigonometry on whole degrees with 1024 standing for 1.0, plus random numbers,
 * an integer distance, clip resetting and recursive string splitting. cinitclone fills the sine
 * table and the random source, and buildTables must follow before cos or atan2 are used, since it
 * derives the cosine and tangent tables from sine. sin and cos fold a normalized angle into the
 * first quadrant by symmetry, and atan2 searches the tangent table and then maps the result to its
 * quadrant.
 */
package game;

import game.main.GameController;
import java.util.Random;

public final class TrigMath {
    // Sine of 0..90 degrees in fixed point, 1024 = 1.0
    private static short[] sinTable;
    /**
     * cosTable[i] is sinTable[90 - i]; tanTable[i] is sine over cosine scaled by 1024, with
     * Integer.MAX_VALUE at 90 where cosine is 0.
     */
    private static short[] cosTable;
    private static int[] tanTable;
    private static Random random;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        sinTable = new short[] { 0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024 };
        TrigMath.random = new Random();
    }

    public static void buildTables() {
        TrigMath.cosTable = new short[91];
        TrigMath.tanTable = new int[91];
        for (int i = 0; i <= 90; ++i) {
            TrigMath.cosTable[i] = TrigMath.sinTable[90 - i];
            if (TrigMath.cosTable[i] == 0) {
                TrigMath.tanTable[i] = Integer.MAX_VALUE;
            }
            else {
                // At 45 both entries are 724, so the tangent is (724 << 10) / 724 = 1024.
                TrigMath.tanTable[i] = (TrigMath.sinTable[i] << 10) / TrigMath.cosTable[i];
            }
        }
    }

    public static final int sin(int angle) {
        // sin(30) is 512; sin(150) reads entry 30 as well, and sin(210) and sin(330) return -512.
        if ((angle = normalizeAngle(angle)) >= 0 && angle < 90) {
            return TrigMath.sinTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return TrigMath.sinTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -TrigMath.sinTable[angle - 180];
        }
        return -TrigMath.sinTable[360 - angle];
    }

    public static final int cos(int angle) {
        if ((angle = normalizeAngle(angle)) >= 0 && angle < 90) {
            // cos(60) is 512, cos(120) and cos(240) are -512, and cos(300) is 512.
            return TrigMath.cosTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return -TrigMath.cosTable[180 - angle];
        }
        if (angle >= 180 && angle < 270) {
            return -TrigMath.cosTable[angle - 180];
        }
        return TrigMath.cosTable[360 - angle];
    }

    public static final int atan2(final int dx, final int dy) {
        if (dx != 0) {
            // ratio is |dy / dx| scaled by 1024, and the first table entry at or above it gives
            // the angle; entry 90 holds Integer.MAX_VALUE, so the search always stops. For dx 10,
            // dy 10 the ratio 1024 matches entry 45.
            final int ratio = Math.abs((dy << 10) / dx);
            int i;
            int angle = i = 0;
            while (i <= 90) {
                if (TrigMath.tanTable[i] >= ratio) {
                    angle = i;
                    break;
                }
                ++i;
            }
            // Quadrant mapping: dx -10, dy 10 gives 135; dx -10, dy -10 gives 225; dx 10, dy -10
            // gives 315.
            if (dy >= 0 && dx < 0) {
                angle = 180 - angle;
            }
            if (dy < 0 && dx < 0) {
                angle += 180;
            }
            if (dy < 0 && dx >= 0) {
                angle = 360 - angle;
            }
            return angle;
        }
        // With dx 0, positive dy gives 90 and any other dy, zero included, gives 270.
        if (dy > 0) {
            return 90;
        }
        return 270;
    }

    public static final int normalizeAngle(int angle) {
        // Adjusts by one turn at most, so only inputs from -360 to 719 land in 0..359.
        if (angle >= 360) {
            angle -= 360;
        }
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    public static int scaleCos(final int angle, final int length) {
        // scaleCos(60, 100) is 512 * 100 >> 10 = 50.
        return cos(normalizeAngle(angle)) * length >> 10;
    }

    public static int scaleSin(final int angle, final int length) {
        return sin(normalizeAngle(angle)) * length >> 10;
    }

    public static int randomRange(final int min, final int max) {
        // The result lies from min up to but not including max; Random.nextInt throws
        // IllegalArgumentException unless max exceeds min.
        return min + TrigMath.random.nextInt(max - min);
    }

    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // A zero distance, or a squared sum that overflowed to a non-positive value, returns 0.
        if (squared <= 0) {
            return 0;
        }
        // Newton steps on integers until successive estimates differ by at most 1: for a 3-4
        // offset, 25 goes 13, 6, 5 and returns 5.
        int root = (squared + 1) / 2;
        int previous;
        do {
            previous = root;
            root = root / 2 + squared / (root << 1);
        } while (Math.abs(previous - root) > 1);
        return root;
    }

    public static int randomInt(final int bound) {
        return TrigMath.random.nextInt(bound);
    }

    public static int abs(final int value) {
        // Integer.MIN_VALUE negates to itself and so stays negative.
        if (value > 0) {
            return value;
        }
        return -value;
    }

    public static void resetClip(final ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, GameController.width, GameController.height);
    }

    public static String[] split(final String text, final String separator, final int index) {
        // Recurses past each separator, allocates the array at the last piece with its size set by
        // the depth, and fills pieces on the way back; callers start at index 0. "a,b" with ","
        // yields {"a", "b"}. The separator must be non-empty, since an empty one is found at 0
        // every time and the recursion never ends.
        final int found = text.indexOf(separator);
        String[] parts;
        int end;
        if (found >= 0) {
            parts = split(text.substring(found + separator.length()), separator, index + 1);
            end = found;
        }
        else {
            end = text.length();
            parts = new String[index + 1];
        }
        parts[index] = text.substring(0, end);
        return parts;
    }

    public static void clears() {
        // cinitclone and buildTables must run again before any lookup or random call.
        TrigMath.sinTable = null;
        TrigMath.cosTable = null;
        TrigMath.tanTable = null;
        TrigMath.random = null;
    }
}
