/**
 * Mutable holder whose fields are all public and set by callers.
 */
public final class ScriptBlock {
    public Tile tile;
    public int x;
    public int posY;
    public int frame;
    public String name = "";
}
