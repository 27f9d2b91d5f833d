/*
 * Holds a mutable integer three-dimensional point.
 */
package app.render;

public final class Point3 {

    public int x;
    public int y;
    public int z;

    /**
     * Arguments come in z, x, y order.
     */
    public Point3(int z, int x, int y) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
