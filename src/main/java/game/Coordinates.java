package game;

/**
 * A stored position of the local character with its level and the map's level.
 */
public final class Coordinates {
    public Position position;
    public int level;
    public int mapLevel;

    public Coordinates(Position position, int level, int mapLevel) {
        this.position = position;
        this.level = level;
        this.mapLevel = mapLevel;
    }
}
