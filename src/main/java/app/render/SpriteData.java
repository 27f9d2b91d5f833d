/*
 * Holds a sprite's type, left and top position and size, and starts hidden until visible is set.
 */
package app.render;

public final class SpriteData {
    public byte type;
    public short left;
    public short top;
    public short size;
    public boolean visible = false;
    
    public SpriteData(byte typ, short l, short t, short sz) {
        type = typ;
        left = l;
        top = t;
        size = sz;
    }
}
