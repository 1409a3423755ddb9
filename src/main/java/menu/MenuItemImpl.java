/*
 * Holds a menu entry's icon resource id and title in public mutable fields set by the constructor;
 * getTitle returns the stored title.
 */
package menu;

public class MenuItemImpl implements MenuItem {

    public int iconRes;
    public String title;

    public MenuItemImpl(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getSelectedIconRes() {
        return 0;
    }
}
