package game;

/**
 * A patrol waypoint: a point on a map.
 */
public final class Coord3 {
    public int x;
    public int y;
    public int mapId;

    public Coord3(int x, int y, int mapId) {
        this.x = x;
        this.y = y;
        this.mapId = mapId;
    }
}
