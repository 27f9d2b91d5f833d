/*
 * Holds a typed point with short x, y, z coordinates and a visibility flag starting false.
 */
package app.layout;

public final class Vertex {

    public byte type;
    public short x, y, z;
    public boolean visible = false;

    public Vertex(byte type, short x, short y, short z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
