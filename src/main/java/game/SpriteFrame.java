package game;

public final class SpriteFrame
{
    public TileGroup group;
    public int index;
    public TileGroup animation;
    public Entity owner;
    public boolean flipped;
    
    /**
     * group must be set and index must lie within its frames array.
     */
    public final int getDelay() {
        return this.group.frames[this.index].delay;
    }
    
    public SpriteFrame() {
    }
}
