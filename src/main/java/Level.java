import javax.microedition.lcdui.Image;

/**
 * Plain data holder with no methods, so every field is set from outside.
 */
public final class Level {
    public String title;
    public byte density;
    public byte enemies;
    public byte cols;
    public short width;
    public Image[] images;
    public Part[] parts;
    public Animation[] animations;
    public byte[][] map;
    public byte[] spawnTimes;
    public int seed;
}
