/**
 * Npc uses width, depth and height as partSets indices, not as sizes.
 */
public final class TypeInfo {
    public int id;
    public String name;
    public int width;
    public int height;
    public int depth;
    public String[][] labels;
}
