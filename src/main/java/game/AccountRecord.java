/*
 * Holds an id with two strings, a label and a text.
 */
package game;

public final class AccountRecord
{
    public int id;
    public String label;
    public String text;
    
    public AccountRecord() {
    }
}
