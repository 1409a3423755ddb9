/*
 * Adapter for OnMultiListener whose every callback has an empty body, so a subclass overrides only
 * the refresh, load-more, header, footer or state events it needs and inherits no-ops for the
 * rest. Nothing is stored, so an instance carries no state between calls.
 */
package refresh.support;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public class SimpleRefreshListener implements OnMultiListener {

    public SimpleRefreshListener() {
    }

    /**
     * Does nothing; a subclass that overrides it need not call super.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Header and footer callbacks receive the movement and state values from the layout and ignore
     * them here.
     */
    @Override
    public void onHeaderReleased(RefreshHeader header, int offset, int extend) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean downPull, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int newState, int oldState) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean downPull,
                  float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int newState, int oldState) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int newState, int oldState) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Receives both the previous and the new RefreshState, and ignores them.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                  @NonNull RefreshState newState
    ) {

    }
}
