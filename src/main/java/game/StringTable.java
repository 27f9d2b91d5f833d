package game;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class StringTable {

    private static Vector lines;
    private static int itemLength;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public StringTable() {
        String data = readResource();
        splitLines(data);
    }

    private String readResource() {
        try {
            InputStream is = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'A', 'n', 'g', 'e', 'l', 'C', 'h', 'i', 'p'}));
            byte[] rawData = new byte[is.available()];
            is.read(rawData);
            is.close();

            itemLength = rawData.length;
            byte[] resultData = new byte[itemLength];
            
            // The resource bytes are stored inverted
            for (int i = 0; i < itemLength; i++) {
                resultData[i] = (byte) (rawData[i] ^ 0xFF);
            }

            return new String(resultData, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    private static void splitLines(String data) {
        String delimiter = new String(new char[]{'|'});
        
        if (!data.endsWith(delimiter)) {
            data = new StringBuffer().append(data).append(delimiter).toString();
        }
        
        int start = 0;
        int end = data.indexOf(delimiter);
        
        while (end != -1) {
            String line = data.substring(start, end);
            lines.addElement(line);
            start = end + delimiter.length();
            end = data.indexOf(delimiter, start);
        }
    }

    public static String getLine(int index) {
        if (index < lines.size()) {
            return (String)lines.elementAt(index);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void cinitclone() {
        lines = new Vector();
    }

    public static void clears() {
        lines = null;
        itemLength = 0;
    }
}
