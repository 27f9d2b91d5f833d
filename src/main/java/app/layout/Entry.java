/*
 * Plain mutable record: one constructor family sets kind and count, the other sets label, level
 * and weight, and the no-argument form leaves every field at its default.
 */
package app.layout;

public final class Entry {
    public Entry(byte a, int b, byte c) {
        state = -1;
        kind = a;
        count = b;
        state = c;
    }

    public Entry(byte a, int b) {
        // Here state stays -1, unlike the no-argument constructor, where it is 0.
        state = -1;
        kind = a;
        count = b;
    }

    public Entry(String s, byte a, byte b) {
        state = -1;
        label = s;
        level = a;
        weight = b;
        state = -1;
    }

    public Entry() {
    }

    public byte kind;
    public int count;
    public byte level;
    public byte weight;
    public String label;
    public byte state;
}
