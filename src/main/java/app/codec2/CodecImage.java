/*
 * Wraps a MIDP Image together with its width and height divided by Scale.FACTOR, loaded either
 * from a scale-specific resource or from raw bytes; callers must call measure before reading the
 * sizes.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public final class CodecImage {
	public Image image;
	public int width, height;
	/**
	 * Neither factory calls this, so width and height stay 0 until it runs; a null image leaves
	 * them unchanged.
	 */
	public final void measure() {
		if (image != null) {
			width  = scaledWidth(image);
			height = scaledHeight(image);
		}
	}
	public static CodecImage fromResource(String resourceName) {
		CodecImage img = new CodecImage();
		try {
			// Resource path is prefixed with the scale factor
			img.image = Image.createImage("/x" + Scale.FACTOR + resourceName);
		} catch(Exception e){}
		// Load errors are swallowed above, so a missing resource yields null.
		if (img.image == null) return null;
		return img;
	}
	public static CodecImage fromBytes(byte[] buf) {
		CodecImage img = new CodecImage();
		img.image = Image.createImage(buf, 0, buf.length);
		return img;
	}
	/**
	 * Integer division truncates: a 45-pixel image with factor 2 gives 22.
	 */
	public static int scaledWidth (Image image) { return image.getWidth()  / Scale.FACTOR; }
	public static int scaledHeight(Image image) { return image.getHeight() / Scale.FACTOR; }
}
