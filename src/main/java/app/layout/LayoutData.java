/*
 * Holds a name paired with raw bytes in public fields.
 */
package app.layout;

public final class LayoutData {

	public String name;
	public byte[] data;

	/**
	 * Keeps the caller's array itself, so later changes show here.
	 */
	public LayoutData(String name, byte[] data) {
		this.name = name;
		this.data = data;
	}

}
