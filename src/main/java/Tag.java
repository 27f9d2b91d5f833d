/**
 * Fields are package-private, unlike the other holders here.
 */
public final class Tag {
    short code;
    String text;

    public Tag(short code, String text) {
        this.code = code;
        this.text = text;
    }
}
