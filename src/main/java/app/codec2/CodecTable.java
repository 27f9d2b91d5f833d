/*
 * Extends CodecBase with five int fields and a names array.
 */
package app.codec2;

public class CodecTable extends CodecBase {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public String[] names;

    /**
     * Empty body, so calling it has no effect.
     */
    public void apply(int value) { }
}
