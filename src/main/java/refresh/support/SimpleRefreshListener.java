package refresh.support;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import h9.c_2;
import h9.d_2;

import app.refresh.listener.f_2;

/**
 * Every callback body is empty. Subclasses override only the events they care about, and all
 * others are silently ignored.
 */
public class SimpleRefreshListener implements f_2 {

    public SimpleRefreshListener() {
    }

    @Override
    public void d(@NonNull h9.f_2 refreshLayout) {

    }

    @Override
    public void j(@NonNull h9.f_2 refreshLayout) {

    }

    @Override
    public void c(d_2 header, int offset, int extend) {

    }

    @Override
    public void s(d_2 header, boolean downPull, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void o(d_2 header, int newState, int oldState) {

    }

    @Override
    public void f(d_2 header, boolean success) {

    }

    @Override
    public void p(c_2 footer, boolean downPull,
                  float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void l(c_2 footer, int newState, int oldState) {

    }

    @Override
    public void t(c_2 footer, int newState, int oldState) {

    }

    @Override
    public void q(c_2 footer, boolean success) {

    }

    /**
     * State transitions are ignored here as well. Override this to react to oldState moving to
     * newState.
     */
    @Override
    public void i(@NonNull h9.f_2 refreshLayout, @NonNull RefreshState oldState,
                  @NonNull RefreshState newState
    ) {

    }
}
