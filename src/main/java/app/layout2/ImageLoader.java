package app.layout2;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    public int iw;
    public int ih;
    public Image image;

    public final void updateSize() {
        if (this.image != null) {
            this.iw = frameWidth(this.image);
            this.ih = frameHeight(this.image);
        }

    }

    public static ImageLoader load(String name) {
        ImageLoader il = new ImageLoader();

        try {
            // resource path is "/x" followed by the scale factor and the name
            il.image = Image.createImage("/x" + Config.scale + name);
        } catch (Exception e) {
            // a missing image leaves il.image null
        }

        // Callers must handle null here.
        if (il.image == null) {
            return null;
        } else {
            return il;
        }
    }

    /**
     * Unlike load by name, errors propagate and the result is never null.
     */
    public static ImageLoader load(byte[] data) {
        ImageLoader il = new ImageLoader();
        il.image = Image.createImage(data, 0, data.length);
        return il;
    }

    /**
     * Width in scaled units: 48 pixels at scale 2 gives 24; integer division drops any remainder.
     */
    public static int frameWidth(Image image) {
        return image.getWidth() / Config.scale;
    }

    public static int frameHeight(Image image) {
        return image.getHeight() / Config.scale;
    }
}
