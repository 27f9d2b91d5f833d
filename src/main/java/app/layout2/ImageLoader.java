/*
 * Loads lcdui images from resources or raw bytes and reports their dimensions divided by
 * Config.scale. Neither load sets width or height, so both stay zero until updateSize is called.
 */
package app.layout2;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public int width;
    public int height;
    public Image image;

    /**
     * Leaves width and height unchanged when image is null.
     */
    public final void updateSize() {
        if (this.image != null) {
            this.width = frameWidth(this.image);
            this.height = frameHeight(this.image);
        }

    }

    public static ImageLoader load(String name) {
        ImageLoader loader = new ImageLoader();

        try {
            // resource path is "/x" followed by the scale factor and the name
            loader.image = Image.createImage("/x" + Config.scale + name);
        } catch (Exception e) {
            // a missing image leaves loader.image null
        }

        if (loader.image == null) {
            return null;
        } else {
            return loader;
        }
    }

    /**
     * Unlike the name-based load, this never returns null; exceptions from createImage propagate.
     */
    public static ImageLoader load(byte[] data) {
        ImageLoader loader = new ImageLoader();
        loader.image = Image.createImage(data, 0, data.length);
        return loader;
    }

    /**
     * Integer division truncates: a 50-pixel-wide image at scale 3 gives 16.
     */
    public static int frameWidth(Image image) {
        return image.getWidth() / Config.scale;
    }

    public static int frameHeight(Image image) {
        return image.getHeight() / Config.scale;
    }
}
