package app.codec;

import javax.microedition.lcdui.Image;

/**
 * A sprite image together with its logical frame size.
 */
public final class Sprite {

	public Image image;
	public int frameWidth; // logical (device-unit) size
	public int frameHeight;

	/** Re-read the frame size from the current image. */
	public final void update() {
		// With no image the previous frame size is kept.
		if (image != null) {
			frameWidth = widthOf(image);
			frameHeight = heightOf(image);
		}
	}

	/**
	 * Load a sprite image from "/x" followed by the scale factor and the name.
	 * Returns null if image can't be loaded
	 */
	public static Sprite load(final String spriteName) {
		// Frame size stays zero here and in fromBytes until update() is called.
		final Sprite s = new Sprite();
		try {
			// With factor 2 and "hero.png" the path becomes "/x2hero.png".
			s.image = Image.createImage("/x" + Scale.factor + spriteName);
		} catch (Exception e) { /* image stays null */ }
		if (s.image == null) {
			return null;
		}
		return s;
	}

	/** Create a sprite from an in-memory image byte array. */
	public static Sprite fromBytes(final byte[] data) {
		final Sprite s = new Sprite();
		s.image = Image.createImage(data, 0, data.length);
		return s;
	}

  /** Logical (device-unit) width of an image drawn from an x-prefixed asset. */
  public static int widthOf(final Image img) {
    // Integer division truncates: a 65-pixel image at factor 2 gives 32.
    return img.getWidth() / Scale.factor;
  }

  /** Logical (device-unit) height of an image drawn from an x-prefixed asset. */
  public static int heightOf(final Image img) {
    return img.getHeight() / Scale.factor;
  }
}
