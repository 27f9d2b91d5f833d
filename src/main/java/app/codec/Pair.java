package app.codec;

/**
 * Holds a pair of Part objects.
 */
public final class Pair {
    public Part first  = new Part();
    public Part second = new Part();

    /**
     * Arguments replace the default Part instances, and null arguments are stored as given.
     */
    public Pair(Part first, Part second) {
        this.first  = first;
        this.second = second;
    }
}
