/*
 * Base fragment hosted by MainActivity that builds its view binding and forwards all user feedback
 * to the host. onCreateView stores the host, creates the binding, runs initView and initData, then
 * returns the binding root. Toast, message, loading and resource helpers call the host only while
 * it is set and not finishing. Otherwise they do nothing or return "", 0, null or false. The
 * visible flag follows hide and show changes and pause and resume, so subclasses can tell when the
 * fragment is on screen.
 */
package com.sydarix.miwanland.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import com.sydarix.miwanland.ui.main.MainActivity;

public abstract class BaseMainFragment<T extends BasePresenter, VB extends ViewBinding> extends Fragment implements BaseView {
    /**
     * Detached in onDestroyView together with the view.
     */
    public T presenter;
    /**
     * Assigned in onCreateView, so helpers called before that return their fallback values.
     */
    public MainActivity mainActivity;
    public VB binding = null;
    /**
     * Set by onFragmentShown and cleared by onFragmentHidden.
     */
    public boolean visible = false;

    public VB getViewBinding() {
        return this.binding;
    }

    /**
     * The host activity; Kotlin subclasses read it as mContext.
     */
    public MainActivity getMContext() {
        return this.mainActivity;
    }

    /**
     * The presenter field; Kotlin subclasses read and set it as mPresenter.
     */
    public T getMPresenter() {
        return this.presenter;
    }

    public void setMPresenter(T presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getString2(int resid) {
        // Without a usable host the result is an empty string.
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            return this.mainActivity.getString2(resid);
        }
        return "";
    }

    public Handler createHandler(Looper looper) {
        return looper == null ? new Handler() : new Handler(looper);
    }

    public boolean checkLoginOrRedirect() {
        // Without a usable host this returns false and starts nothing.
        return this.mainActivity != null && !this.mainActivity.isFinishing() ? this.mainActivity.checkLoginOrRedirect() : false;
    }

    public VB createViewBinding() {
        return null;
    }

    public int getColor(int colorId) {
        // Returns 0 as the colour when there is no usable host.
        return this.mainActivity != null && !this.mainActivity.isFinishing() ? this.mainActivity.getColorCompat(colorId) : 0;
    }

    public int getDimensionPixelSize(int resId) {
        return this.mainActivity != null && !this.mainActivity.isFinishing() ? this.mainActivity.getDimensionPixelSize2(resId) : 0;
    }

    public Drawable getDrawable(int drawableId) {
        // Returns null when there is no usable host.
        return this.mainActivity != null && !this.mainActivity.isFinishing() ? this.mainActivity.getDrawableCompat(drawableId) : null;
    }

    public boolean isFragmentVisible() {
        return this.visible;
    }

    public abstract void initView();

    public abstract void initData();

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void showMessage(String message) {
        // Messages are dropped silently while the host is missing or finishing.
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            this.mainActivity.showMessage(message);
        }

    }

    @Override
    public void showMessageRes(int messageRes) {
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            this.mainActivity.showMessageRes(messageRes);
        }

    }

    @Override
    public void showToast(int errorCode, String msg) {
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            this.mainActivity.showToast(errorCode, msg);
        }

    }

    @Override
    public void showLoading() {
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            this.mainActivity.showLoading();
        }

    }

    @Override
    public void dismissLoading() {
        if (this.mainActivity != null && !this.mainActivity.isFinishing()) {
            this.mainActivity.dismissLoading();
        }

    }

    public void onFragmentShown() {
        this.visible = true;
    }

    public void onFragmentHidden() {
        this.visible = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a MainActivity, or this cast throws.
        this.mainActivity = (MainActivity)this.getActivity();
        // Subclasses must override createViewBinding, or getRoot below throws on the default null.
        this.binding = this.createViewBinding();
        this.initView();
        // initData runs after initView, and both run again each time the view is recreated.
        this.initData();
        return this.getViewBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            // The presenter field itself is kept. Only its view link is released.
            this.presenter.detachView();
        }

        // The binding is cleared after the view is destroyed.
        this.binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide change only clears visibility once the host is set, while a show change always
        // marks the fragment visible.
        if (hidden) {
            if (mainActivity != null) {
                onFragmentHidden();
            }
        } else {
            onFragmentShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden fragments are already marked not visible, so pause and resume only update the
        // flag for fragments that are shown.
        if (!isHidden()) {
            onFragmentHidden();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentShown();
        }
    }
}
