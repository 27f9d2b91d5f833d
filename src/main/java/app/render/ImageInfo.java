/*
 * Wraps an LCDUI image with its width and height divided by Config.SCALE. The factories load it
 * from a scale-specific resource or from raw bytes, but leave width and height at zero until
 * measure is called.
 */
package app.render;

import javax.microedition.lcdui.Image;

public final class ImageInfo {
    public Image image;
    public int width;
    public int height;

    // Stores the image's size in scaled units.
    public final void measure() {
        if (image != null) {
            width = widthOf(image);
            height = heightOf(image);
        }
    }

    public static ImageInfo fromResource(String path) {
        ImageInfo info = new ImageInfo();
        try {
            // With SCALE 2 and path "/a.png", this loads "/x2/a.png".
            info.image = Image.createImage("/x" + Config.SCALE + path);
        } catch (Exception ignored) {
            // handled below
        }
        // Any load failure yields null instead of an empty wrapper.
        if (info.image == null) return null;
        return info;
    }

    public static ImageInfo fromBytes(byte[] data) {
        ImageInfo info = new ImageInfo();
        info.image = Image.createImage(data, 0, data.length);
        return info;
    }

    public static int widthOf(Image img) {
        // Integer division truncates, so 33 pixels at scale 2 gives 16.
        return img.getWidth() / Config.SCALE;
    }

    public static int heightOf(Image img) {
        return img.getHeight() / Config.SCALE;
    }
}
