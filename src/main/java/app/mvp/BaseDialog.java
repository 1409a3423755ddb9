/*
 * Base dialog for MVP screens, tied to a BaseActivity that supplies resources, toasts, messages,
 * the loading indicator and navigation. The constructor runs initView and registers the dialog as
 * its own cancel listener, but the view binding is built only in onCreate. Binding-dependent calls
 * such as setMargins therefore work only between onCreate and release. Most activity-backed
 * helpers first check that the activity exists and is not finishing; otherwise they do nothing or
 * return 0, null or an empty string. release drops the binding and detaches the presenter.
 */
package app.mvp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.viewbinding.ViewBinding;

import com.sydarix.miwanland.base.BaseActivity;

public abstract class BaseDialog<T extends BasePresenter,VB extends ViewBinding> extends Dialog implements BaseView, DialogInterface.OnCancelListener {
    public T presenter;
    public BaseActivity activity;
    public VB binding = null;

    /**
     * initView runs here, before onCreate has built the binding, so initView must not touch
     * binding; it also runs before subclass field initializers, as Java runs the superclass
     * constructor first.
     */
    public BaseDialog(@NonNull BaseActivity context, @StyleRes int themeResId) {
        super(context, themeResId);
        activity = context;
        initView();
        setOnCancelListener(this);
    }

    /**
     * With a null looper the no-argument Handler binds to the calling thread's Looper, which
     * throws if that thread has none.
     */
    public Handler createHandler(Looper looper) {
        return looper == null ? new Handler() : new Handler(looper);
    }

    /**
     * Returns the activity's network-and-connection check; when there is no activity it returns
     * true.
     */
    public boolean isActivityAlive(){
        if(activity != null){
            return activity.checkNetworkAndConnection();
        }

        return true;
    }

    /**
     * False when there is no activity; otherwise the result of the activity's own login check.
     */
    public boolean checkLoginOrRedirect(){
        return activity != null && activity.checkLoginOrRedirect();
    }

    public boolean isMainThread(){
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public abstract void initView();
    public abstract VB createBinding();

    /**
     * After this, getBinding returns null until onCreate runs again, and the presenter stops its
     * subscriptions through detachView.
     */
    public void release(){
        binding = null;
        if(presenter != null){
            presenter.detachView();
        }
    }

    // A resource id of 0 means no margin on that side
    public void setMargins(@DimenRes int leftDp,@DimenRes int topDp,@DimenRes int rightDp,@DimenRes int bottomDp){
        // Needs a binding and a root whose layout params are MarginLayoutParams; the cast throws
        // otherwise.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)getBinding().getRoot().getLayoutParams();
        // For example, setRightMargin(id) passes (0, 0, id, 0), so left, top and bottom become 0
        // px and only right is resolved through getDimen.
        int left = leftDp == 0? 0 : getDimen(leftDp);
        int top = topDp == 0? 0 : getDimen(topDp);
        int right = rightDp == 0? 0 : getDimen(rightDp);
        int bottom = bottomDp ==0? 0 : getDimen(bottomDp);
        layoutParams.setMargins(left,top,right,bottom);
        // The params are set back on the root so that the view picks up the new margins.
        getBinding().getRoot().setLayoutParams(layoutParams);
    }

    public void setRightMargin(@DimenRes int rightDp){
       setMargins(0,0,rightDp,0);
    }

    public void setVerticalMargins(@DimenRes int topDp,@DimenRes int bottomDp){
        setMargins(0,topDp,0,bottomDp);
    }

    public void setHorizontalMargins(@DimenRes int leftDp,@DimenRes int rightDp){
        setMargins(leftDp,0,rightDp,0);
    }

    public void setMarginsWithoutTop(@DimenRes int leftDp,@DimenRes int rightDp,@DimenRes int bottomDp){
        setMargins(leftDp,0,rightDp,bottomDp);
    }

    /**
     * Returns 0 when the activity is missing or finishing, which callers cannot tell apart from a
     * real color value of 0.
     */
    public int getColor(int resId){
        if(activity != null && !activity.isFinishing()){
            return activity.getColorCompat(resId);
        }
        return 0;
    }
    public Drawable getDrawable(int id) {
        if(activity != null && !activity.isFinishing()){
            return activity.getDrawableCompat(id);
        }
        return null;
    }
    @Override
    public void showToast(int type,String msg) {
        if(activity != null && !activity.isFinishing()){
            activity.showToast(type,msg);
        }
    }

    @Override
    public void showMessage(String msg) {
        if(activity != null && !activity.isFinishing()){
            activity.showMessage(msg);
        }
    }

    @Override
    public void showMessageRes(int messageId) {
        if(activity != null && !activity.isFinishing()){
            activity.showMessageRes(messageId);
        }
    }
    /**
     * Resolves a dimension resource to pixels through the activity; 0 when the activity is missing
     * or finishing.
     */
    public int getDimen(int resId){
        if(activity != null && !activity.isFinishing()){
            return activity.getDimensionPixelSize2(resId);
        }
        return 0;
    }
    @Override
    public String getString2(int resId){
        if(activity != null && !activity.isFinishing()){
            return activity.getString2(resId);
        }
        return "";
    }
    /**
     * The intent is silently dropped if the activity is missing or finishing.
     */
    public void startIntent(Intent intent) {
        if(activity != null && !activity.isFinishing()){
            activity.startActivity(intent);
        }
    }
    @Override
    public void showLoading() {
        if(activity != null && !activity.isFinishing()){
            activity.showLoading();
        }
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * The activity the dialog belongs to; Kotlin subclasses read it as mContext.
     */
    public BaseActivity getMContext() {
        return activity;
    }

    @Override
    public void dismissLoading() {
        if(activity != null && !activity.isFinishing()){
            activity.dismissLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created only after super.onCreate and before setContentView, so
        // createBinding is the one place that builds the content view.
        binding = createBinding();
        setContentView(binding.getRoot());
    }

    /**
     * Cancelling does nothing by default; subclasses override this to react.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
