package game;

/**
 * Text helpers for numbers.
 */
public final class Formatter {

    /** Groups a whole number's digits by thousands with dots: "1234567" gives "1.234.567". */
    public static String format(String number) {
        StringBuffer out = new StringBuffer();
        int start = number.startsWith("-") ? 1 : 0;
        for (int i = start; i < number.length(); i++) {
            if (i > start && (number.length() - i) % 3 == 0) {
                out.append('.');
            }
            out.append(number.charAt(i));
        }
        return number.substring(0, start) + out.toString();
    }

    public static String trim(String s) {
        return s.trim();
    }
}
