/*
 * Base class for list items that report a display title and track a current and a default
 * selection state. Both states start false.
 */
package com.gallevia.object.common;

/***
 * CommonObject 用來顯示資訊的共用類別
 * isSelect : 表示此物件的選取狀態
 * isDefaultSelect : 表示此物件的預設選取狀態
 * getTitle : 表示此物件的顯示資訊
 */

public abstract class CommonObject {
    /**
     * The two flags are independent: setting one never changes the other, so restoring the default
     * selection is up to the caller.
     */
    private boolean isSelect = false;
    private boolean isDefaultSelect = false;
    public abstract String getTitle();

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        isDefaultSelect = defaultSelect;
    }

    public boolean isDefaultSelect() {
        return isDefaultSelect;
    }
}
