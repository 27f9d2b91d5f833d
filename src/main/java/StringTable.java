import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads a bundled text resource, inverts every byte, decodes the result as UTF-8 and splits it on
 * '|' into a static list that getLine serves by index. cinitclone creates the list in the static
 * block, and the constructor fills it, so lines exist only after an instance has been built; each
 * further instance appends another copy. An index past the end returns a fixed placeholder string
 * instead of throwing.
 */
public final class StringTable {

    private static Vector lines;
    /**
     * Byte count of the most recent resource read.
     */
    private static int length;
    static {
        Static.regClass(53);
        cinitclone();
    }

    public StringTable() {
        splitLines(readResource());
    }

    private String readResource() {
        try {
            final InputStream resourceAsStream = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'A', 'n', 'g', 'e', 'l', 'C', 'h', 'i', 'p'}));
            // Takes available() as the whole resource size and reads it with a single call.
            final byte[] encoded = new byte[resourceAsStream.available()];
            resourceAsStream.read(encoded);
            resourceAsStream.close();
            // The resource is stored with every byte inverted
            final byte[] decoded = new byte[StringTable.length = encoded.length];
            for (int i = 0; i < StringTable.length; ++i) {
                // XOR with 0xFF flips every bit, so 0x0F becomes 0xF0, and applying it twice gives
                // back the original byte.
                decoded[i] = (byte) (encoded[i] ^ 0xFF);
            }
            return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException ex) {
            // A read failure returns null instead of any text.
            return null;
        }
    }

    private static void splitLines(String text) {
        final String separator = new String(new char[]{'|'});
        // Adds a final separator so the last piece is collected: "a|b" becomes "a|b|" and yields
        // "a" and "b"; empty pieces are kept, so "a||b|" yields "a", "", "b".
        if (!text.endsWith(separator)) {
            text = new StringBuffer().append(text).append(separator).toString();
        }
        for (int start = 0, end = text.indexOf(separator); end != -1; end = text.indexOf(separator, start)) {
            StringTable.lines.addElement(text.substring(start, end));
            start = end + separator.length();
        }
    }

    public static String getLine(final int index) {
        // Indexes below the list size return the stored line.
        return (index < StringTable.lines.size()) ? ((String) StringTable.lines.elementAt(index)) : new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void cinitclone() {
        // A new empty list; the constructor fills it.
        StringTable.lines = new Vector();
    }

    public static void clears() {
        // Drops the list; getLine needs cinitclone to run again before it is used.
        StringTable.lines = null;
        StringTable.length = 0;
    }

}
