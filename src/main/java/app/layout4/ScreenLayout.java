/*
 * Declares fields only, with no methods, so other code reads and writes each value directly;
 * starting values come from the initializers.
 */
package app.layout4;

// Layout state: text, counters, view helpers, rows and flags.
public class ScreenLayout extends LayoutBase {

    public String label = "";
    public int count = 0;
    /**
     * Built for every instance, unlike fallbackHelper, which stays null until assigned.
     */
    public ViewHelper helper = new ViewHelper();
    public Screen screen;
    public Frame frame;
    private int privateCounter = 0;
    public int pageSize = 5;
    public int limit = 0;
    public int total;
    public ViewHelper fallbackHelper;
    public String subtitle = "";
    /**
     * All seven rows start null.
     */
    public Row row1;
    public Row row2;
    public Row row3;
    public Row row4;
    public Row row5;
    public Row row6;
    public Row row7;
    public int marker;
    public boolean flagOne = false;
    public boolean flagTwo = false;
}
