package game;

public final class SpriteFrame
{
    public TileGroup group;
    public int index;
    public Animation animation;
    public Entity owner;
    public boolean flipped;
    
    /**
     * group must be set and index must lie within its tiles array.
     */
    public final int getDelay() {
        return this.group.tiles[this.index].delay;
    }
    
    public SpriteFrame() {
    }
}
