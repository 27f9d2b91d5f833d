import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class StringTable {

    private static Vector lines;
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
            final InputStream resourceAsStream;
            final byte[] array2 = new byte[(resourceAsStream = getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'A', 'n', 'g', 'e', 'l', 'C', 'h', 'i', 'p'}))).available()];
            resourceAsStream.read(array2);
            resourceAsStream.close();
            // The resource is stored with every byte inverted
            final byte[] array = new byte[StringTable.length = array2.length];
            for (int i = 0; i < StringTable.length; ++i) {
                array[i] = (byte) (array2[i] ^ 0xFF);
            }
            return new String(array, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException ex) {
            return null;
        }
    }

    private static void splitLines(String substring) {
        final String string;
        if (!substring.endsWith(string = new String(new char[]{'|'}))) {
            substring = new StringBuffer().append(substring).append(string).toString();
        }
        for (int n = 0, indexOf = substring.indexOf(string); indexOf != -1; indexOf = substring.indexOf(string, n)) {
            StringTable.lines.addElement(substring.substring(n, indexOf));
            n = indexOf + string.length();
        }
    }

    public static String getLine(final int n) {
        return (n < StringTable.lines.size()) ? ((String) StringTable.lines.elementAt(n)) : new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void cinitclone() {
        StringTable.lines = new Vector();
    }

    public static void clears() {
        StringTable.lines = null;
        StringTable.length = 0;
    }

}
