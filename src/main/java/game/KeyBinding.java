/*
 * Pairs a key code byte and a modifier byte with an action number.
 */
package game;

public final class KeyBinding
{
    public byte keyCode;
    public byte modifier;
    public int action;
}
