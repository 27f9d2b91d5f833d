/*
 * Builds a BaseNode with fixed base values and the label as its title, then routes calls
 * elsewhere: names go to Registry as new entries, sprites go to the base insert, and open asks
 * Factory for a Handle.
 */
package app.render;

public final class TextureLayer
        extends BaseNode {

    public TextureLayer(short kind,
                        String label) {
        super((byte) 5, kind, kind,
                label, (byte) 0);
        mode = 2;
        level = 1;
        title = label;
    }

    // Registers a new entry built from the given values
    public final void insert(String name,
                             byte version, byte phase) {
        Registry.insert(
                new Entry(0, name,
                        version, phase));
    }

    public final void insert(
            Sprite sprite,
            int a, int b, int c) {
        super.insert(sprite, a, b, c);
        // Runs after the base insert and passes on only a and b; c goes to the base insert alone.
        attach(sprite, a, b);
    }

    // Returns null if the factory call fails
    public final Handle open() {
        Handle h = null;
        try {
            h = Factory.insert(
                    spec, Factory.texture,
                    (short) 6000);
        } catch (Exception e) {
            // The exception is printed and swallowed, so callers see only the null.
            e.printStackTrace();
        }
        return h;
    }
}
