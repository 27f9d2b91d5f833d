/*
 * Mutable holder pairing a byte array with its BufferSource; marker starts at -1 until assigned.
 */
package app.layout;

public final class Buffer {
    public byte[] data;
    public long marker = -1L;
    public BufferSource source;
}
