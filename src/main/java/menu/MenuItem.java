package menu;

import androidx.annotation.DrawableRes;

/**
 * One menu entry with a title and drawable resource ids for its normal and selected icons.
 */
public interface MenuItem {

    /**
     * Gets icon res id.
     *
     * @return the icon res id
     */
    @DrawableRes
    int getIconRes();

    /**
     * Gets title.
     *
     * @return the title
     */
    String getTitle();

    /**
     * Gets selected icon res id.
     *
     * @return the selected icon res id
     */
    @DrawableRes
    int getSelectedIconRes();
}
