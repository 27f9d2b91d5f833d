package app.layout3;

/**
 * 布局项目
 */
public final class GridLayoutItem extends LayoutBase {
    /**
     * 布局项目 - 左边的单元格
     */
    private LayoutCell leftCell;
    /**
     * 布局项目 - 右边的单元格
     */
    private LayoutCell rightCell;
    /**
     * 布局项目 - 顶部的单元格
     */
    private LayoutCell topCell;
    /**
     * 布局项目 - 底部的单元格
     */
    private LayoutCell bottomCell;
    /**
     * 布局项目 - 父对象
     */
    private LayoutContainer parentItem;
    /**
     * 布局项目 - 布局网格
     */
    private LayoutGrid grid;
    /**
     * 布局项目 - 行中的序号
     */
    private int rowIndex;
    /**
     * 布局项目 - 列中的序号
     */
    private int columnIndex;

    /**
     * 构造函数
     *
     * @param name 项目标识
     */
    public GridLayoutItem(String name) {
        // The cast is needed because Java narrows int constants in assignments but not in
        // constructor calls, so a bare 3 cannot fill a byte parameter.
        super(name, (byte) 3);
    }

}
