package game;

/**
 * An animation: its id and its frames.
 */
public final class TileGroup
{
    public Tile[] frames;
    public int id;
    
    public TileGroup() {
    }
}
