package game;

/**
 * One frame of an animation: the image, its offset and how long it shows.
 */
public final class Tile {
    public int imageId;
    public int offsetX;
    public int offsetY;
    public int delay;
}
