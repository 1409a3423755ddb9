package refresh.support;

import android.graphics.PointF;
import android.view.View;

import app.refresh.listener.j_2;

import l9.c_2;

/**
 * Both checks defer entirely to delegate when it is non-null. Otherwise they pass touchPoint,
 * which may still be null, to c_2. b also passes enableLoadMoreWhenNotFull.
 */
public class RefreshContentChecker implements j_2 {
    public j_2 delegate;
    public PointF touchPoint;
    public boolean enableLoadMoreWhenNotFull = true;

    public RefreshContentChecker() {
    }

    @Override
    public boolean a(View content) {
        return this.delegate != null ? this.delegate.a(content) : c_2.b(content, this.touchPoint);
    }

    @Override
    public boolean b(View content) {
        return this.delegate != null ? this.delegate.b(content) : c_2.a(content, this.touchPoint, this.enableLoadMoreWhenNotFull);
    }
}
