/*
 * Plain record of an id with title and hint strings, filled by callers through its public fields.
 */
package game;

public final class Notice {

    public int id;
    public String title;
    public String hint;

    public Notice() {
    }
}
