package listener;

/**
 * Asks the room page to reload its machine list.
 */
public interface OnGameRefreshListener {

    void onGameRefresh();
}
