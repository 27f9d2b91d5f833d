/*
 * Holds a page count, page strings and a current page index.
 */
package app.layout4;

public final class PageTexts {
	public int pageCount;
	public String[] pages;
	/**
	 * Starts at -1, below any valid array index.
	 */
	public int currentPage = -1;
}
