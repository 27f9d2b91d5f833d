/*
 * Pairs a short code with a name in package-private fields, so only code in the game package reads
 * them.
 */
package game;

public final class NameEntry {

    short code;
    String name;

    public NameEntry(short id, String name) {
        code = id;
        this.name = name;
    }
}
