package menu;

/**
 * Callbacks that receive the position of the item that was selected or removed.
 */
public interface ItemListener {

    /**
     * On item selected.
     *
     * @param position the position
     */
    void onItemSelected(int position);

    /**
     * On item removed.
     *
     * @param position the position
     */
    void onItemRemoved(int position);
}
