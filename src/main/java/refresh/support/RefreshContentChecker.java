package refresh.support;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Both checks defer entirely to delegate when it is non-null. Otherwise they pass touchPoint,
 * which may still be null, to SmartUtil. canLoadMore also passes enableLoadMoreWhenNotFull.
 */
public class RefreshContentChecker implements ScrollBoundaryDecider {
    public ScrollBoundaryDecider delegate;
    public PointF touchPoint;
    public boolean enableLoadMoreWhenNotFull = true;

    public RefreshContentChecker() {
    }

    @Override
    public boolean canRefresh(View content) {
        return this.delegate != null ? this.delegate.canRefresh(content) : SmartUtil.canRefresh(content, this.touchPoint);
    }

    @Override
    public boolean canLoadMore(View content) {
        return this.delegate != null ? this.delegate.canLoadMore(content) : SmartUtil.canLoadMore(content, this.touchPoint, this.enableLoadMoreWhenNotFull);
    }
}
