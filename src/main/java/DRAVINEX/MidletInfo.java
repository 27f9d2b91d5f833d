/*
 * Describes one launchable MIDlet parsed from a comma-separated text line. getInstance splits the
 * line into a name, an icon path, a class name and a trailing extra field, loads and scales the
 * icon, and derives the name of a companion Stack class. newInstance later creates that Stack by
 * reflection, then the MIDlet, and attaches the stack to the MIDlet; destroy clears it again.
 * Icons are reduced to the static iconwidth by iconheight size by nearest-neighbour sampling, and
 * markRunning returns a copy of an icon with a green triangle near its bottom-right corner.
 */
package DRAVINEX;

import javax.microedition.lcdui.Image;

import lib.Display;
import lib.MIDlet;
import lib.Stack;

public class MidletInfo {
    public String name;
    public String classname;
    public Image icon;
    private String extra;
    /**
     * Shared fallback icon, loaded once in the static block; if the resource cannot be loaded, a
     * blank 20 by 20 mutable image is used instead.
     */
    private static Image defaultIcon;

    private String staticClass;

    protected static int iconwidth = 48;
    protected static int iconheight = 48;

    static {//初始化默认图标
        try {
            defaultIcon = Image.createImage("/DRAVINEX/mid.png");
        } catch (Throwable e) {
            defaultIcon = Image.createImage(20, 20);
        }
    }

    public void destroy(MIDlet midlet) {//销毁额外栈
        if (midlet.stack != null) {
            midlet.stack.clear();
        }
    }

    /**
     * Expects at least three commas, as in "Game, /g.png, a.Main, x", which gives name "Game",
     * icon "/g.png", class "a.Main" and extra "x". With fewer commas indexOf returns -1 and
     * substring throws. Everything after the third comma, further commas included, becomes extra,
     * and each field is trimmed.
     */
    public static MidletInfo getInstance(String line) {//解析描述信息
        MidletInfo info = new MidletInfo();
        int from = line.indexOf(',');
        int comma;

        // from++ moves past the first comma so the next search starts on the icon path.
        info.name = line.substring(0, from++).trim();
        comma = line.indexOf(',', from);
        Image image;
        try {
            // Any failure loading the icon path uses the default icon instead; comma++ steps past
            // the second comma.
            image = Image.createImage(line.substring(from, comma++).trim());
        } catch (Exception ex) {
            image = defaultIcon;
        }
        scaleIcon(image, info);//对于图标进行适当的缩放
        from = comma;
        comma = line.indexOf(',', from);
        info.classname = line.substring(from, comma++).trim();//记录midlet类名
        // The class's top package names the registry, e.g. "a.Main" gives "a.Static".
        info.staticClass = info.classname.substring(0, info.classname.indexOf('.')) + ".Static";//构建其关联的额外栈类名

        info.extra = line.substring(comma).trim();

        return info;
    }

    public MIDlet newInstance() {
        // The starting icon is set to the default before the MIDlet class is instantiated, so it
        // is already in place while that class is constructed.
        MIDlet.startingIcon = defaultIcon;
        MIDlet midlet = null;
        try {
            Stack stack = null;
            try {
                // A missing or failing companion Stack class is ignored and leaves stack null,
                // which destroy tolerates; only a failure to create the MIDlet itself is reported,
                // and then null is returned.
                stack = (Stack) Class.forName(staticClass).newInstance();//创建额外栈实例
            } catch (Throwable t) {}

            midlet = (MIDlet) Class.forName(classname).newInstance();
            midlet.stack = stack;//将额外栈实例挂载到目标中
        } catch (Throwable t) {
            midlet = null;
            Display.launcher.showError(t, this);
        }
        return midlet;
    }

    /**
     * 对于图像进行适当的缩放
     * @param img Image
     */
    private static void scaleIcon(Image img, MidletInfo info) {
        int targetWidth = iconwidth;
        int targetHeight = iconheight;
        int w = img.getWidth();
        int h = img.getHeight();
        // Keeps the image unchanged when it already has the target size or when either target is 1
        // or less; past this check both targets are at least 2, so newWidth equals targetWidth.
        if (targetWidth == w && h == targetHeight || targetWidth <= 1 || targetHeight <= 1) {
            info.icon = img;
            return;
        }//规格一致，或者缩放参数无效，则直接储存传入的图像

        //指定了有效的缩放参数，则按照要求进行缩放
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, 0, 0, w, h);//得到原始图像的数组形式
        // Nearest-neighbour scaling in two passes, columns first and then rows; e.g. 96x96 to
        // 48x48 gives stepX = stepY = 2, so output pixel (x, y) reads source (2x, 2y).
        float stepY = (float) h / targetHeight;
        float stepX = targetWidth == 0 ? stepY : (float) w / targetWidth;
        int newWidth = (int) (targetWidth == 0 ? w / stepX : targetWidth);

        // The first pass keeps the full source height h; only the second pass reduces the number
        // of rows.
        int[] columns = new int[newWidth * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < newWidth; x++) {
                columns[y * newWidth + x] = rgb[y * w + (int) (stepX * x)];
            }
        }
        int[] scaled = new int[newWidth * targetHeight];
        for (int x = 0; x < newWidth; x++) {
            for (int y = 0; y < targetHeight; y++) {
                scaled[y * newWidth + x] = columns[(int) (y * stepY) * newWidth + x];
            }
        }
        info.icon = Image.createRGBImage(scaled, newWidth, targetHeight, true);//从缩放后的数组构建图像
    }

    //在图像右下方绘制绿色的运行标记
    public static Image markRunning(Image img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, 0, 0, w, h);
        int fromRight = w / 3;//标记左端距右边缘的距离
        int fromBottom = h / 3;//标记顶端距下边缘的距离
        int x = w - fromRight;
        int y = h - fromBottom;
        int len = 1;
        // Rows widen by 2 while len stays below fromBottom - 2, then narrow back to 1, with the
        // left edge fixed at x, which forms a right-pointing triangle. For a 48 by 48 icon, x = y
        // = 32; the first loop draws widths 1 to 13 and the second 15 down to 1, so rows 32 to 46
        // are filled and the widest row ends at column 46.
        for (; len < fromBottom - 2; len += 2) {
            for (int col = x; col < len + w - fromRight; col++) {
                rgb[y * w + col] = 0xff00ff00;
            }
            y++;
        }
        for (; len > 0; len -= 2) {
            for (int col = x; col < len + w - fromRight; col++) {
                rgb[y * w + col] = 0xff00ff00;
            }
            y++;
        }
        // Builds a new image with alpha from the array, so the image passed in is left unchanged.
        return Image.createRGBImage(rgb, w, h, true);
    }

    /**
     * Runs scaleIcon again on the current icon with the current iconwidth and iconheight, and the
     * result replaces icon.
     */
    protected void updateIcon() {scaleIcon(icon, this);}

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
