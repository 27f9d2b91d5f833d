package game;

/**
 * Holds an array of tiles together with an integer count.
 */
public final class TileGroup
{
    public Tile[] tiles;
    public int count;
    
    public TileGroup() {
    }
}
