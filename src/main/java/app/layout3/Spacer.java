/*
 * Holds no state; both constructors are empty, so the byte value passed to one is not kept.
 */
package app.layout3;

/**
 * 空间填充。
 */
public final class Spacer {
    public Spacer() {
    }

    public Spacer(byte value) {
    }
}
