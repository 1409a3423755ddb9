package contract;

/**
 * Direction of a nested scroll, as FixAppBarBehavior reports it.
 */
public interface LuckContract {

    void onScrollUp();

    void onScrollDown();
}
