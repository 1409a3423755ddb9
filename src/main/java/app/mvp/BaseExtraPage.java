/*
 * Base for a page that lives inside a host BaseActivity instead of being an activity itself, with
 * a presenter, a view binding and an optional extra value of type EXTEND. Each constructor stores
 * its arguments, then calls initView, createBinding and onViewCreated in that order. The ready
 * flag is only changed by setReady and setNotReady. Resource, toast, message, loading and
 * navigation helpers forward to the activity only while it exists and is not finishing, and
 * otherwise fall back to 0, null, an empty string or no action.
 */
package app.mvp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sydarix.miwanland.base.BaseActivity;

public abstract class BaseExtraPage<P extends BasePresenter,VB extends ViewBinding,EXTEND> implements BaseView {
    public P presenter;
    /**
     * Starts false, changes only through setReady and setNotReady, and is read through isReady2.
     */
    public boolean ready = false;
    public BaseActivity activity;
    public EXTEND extra;
    public VB binding;

    public void onViewCreated(){
    }

    /**
     * extra and activity are set before initView so it can read them; onViewCreated runs last,
     * when binding is already assigned. These hooks run before subclass field initializers.
     */
    public BaseExtraPage(BaseActivity mainActivity,ViewGroup viewGroup,EXTEND extend){
        this.extra = extend;
        this.activity = mainActivity;
        initView();
        binding = createBinding(viewGroup);
        onViewCreated();
    }

    /**
     * extra stays null, and createBinding receives a null parent.
     */
    public BaseExtraPage(BaseActivity mainActivity){
        this.activity = mainActivity;
        initView();
        binding = createBinding(null);
        onViewCreated();
    }

    /**
     * Like the one-argument constructor but with extra set; createBinding still gets a null
     * parent.
     */
    public BaseExtraPage(BaseActivity mainActivity,EXTEND extend){
        this.extra = extend;
        this.activity = mainActivity;
        initView();
        binding = createBinding(null);
        onViewCreated();
    }

    /**
     * The host activity; Kotlin subclasses read it as mContext.
     */
    public BaseActivity getMContext(){
        return activity;
    }

    /**
     * The extra value given at construction; Kotlin subclasses read it as extend.
     */
    public EXTEND getExtend(){
        return extra;
    }

    public Handler createHandler(Looper looper){
        return looper == null? new Handler():new Handler(looper);
    }

    public boolean isReady2(){
        return ready;
    }

    /**
     * False when the activity is missing or finishing; otherwise the activity's login check
     * decides.
     */
    public boolean isActivityAlive(){
        if(activity != null && !activity.isFinishing()){
           return activity.checkLoginOrRedirect();
        }

        return false;
    }

    public boolean isMainThread(){
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public abstract void initView();

    public abstract VB createBinding(ViewGroup viewGroup);

    /**
     * Detaches the presenter first, then clears the binding; getBinding returns null afterwards.
     */
    public void release(){
        if(presenter != null){
            presenter.detachView();
        }
        if(binding != null){
            binding = null;
        }
    }

    public void setReady() {
        this.ready = true;
    }

    public void setNotReady() {
        this.ready = false;
    }

    /**
     * Empty lifecycle hooks that the host forwards to subclasses as needed.
     */
    public void onResume(){

    }
    public void onPause(){

    }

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
     * Dimension in pixels, or 0 when the activity is missing or finishing.
     */
    public int getDimenPixels(int resId){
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
     * Does nothing if the activity is missing or finishing, so the navigation is lost without
     * error.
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

    @Override
    public void dismissLoading() {
        if(activity != null && !activity.isFinishing()){
            activity.dismissLoading();
        }
    }
}
