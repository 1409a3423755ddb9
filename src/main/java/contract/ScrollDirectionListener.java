package contract;

/**
 * Direction of a nested scroll, as FixAppBarBehavior reports it.
 */
public interface ScrollDirectionListener {

    void onScrollUp();

    void onScrollDown();
}
