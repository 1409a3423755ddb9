/*
 * Base for pages shown inside MainActivity, each with a presenter and a view binding. The
 * constructor stores the activity, then calls initPresenter, createBinding with the parent view
 * group and onViewCreated in that order. A ready flag is toggled by setReady and setNotReady. UI
 * helpers forward to MainActivity while it exists and is not finishing, and otherwise return 0,
 * null, an empty string or do nothing.
 */
package app.mvp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sydarix.miwanland.ui.main.MainActivity;

public abstract class BaseMainPage<P extends BasePresenter,VB extends ViewBinding> implements BaseView {
    public P presenter;
    public MainActivity mainActivity;
    public boolean ready = false;
    public VB binding;

    /**
     * initPresenter runs before the binding exists, so it must not use binding; all three hooks
     * run before subclass field initializers.
     */
    public BaseMainPage(MainActivity mainActivity,ViewGroup viewGroup){
        this.mainActivity = mainActivity;
        initPresenter();
        this.binding = createBinding(viewGroup);
        onViewCreated();
    }

    public void onViewCreated(){

    }

    public boolean isReady(){
        return ready;
    }

    public void setReady(){
        ready = true;
    }

    public void setNotReady(){
        ready = false;
    }

    public Handler createHandler(Looper looper){
        return looper == null? new Handler():new Handler(looper);
    }

    /**
     * False if MainActivity is missing or finishing; otherwise its login check decides.
     */
    public boolean isActivityAlive(){
        if(mainActivity != null && !mainActivity.isFinishing()){
            return mainActivity.checkLoginOrRedirect();
        }
        return false;
    }

    public boolean isMainThread(){
        return Looper.getMainLooper() == Looper.myLooper();
    }
    public abstract void initPresenter();

    /**
     * Returns null unless overridden, so binding stays null and getBinding returns null for pages
     * that do not override it.
     */
    public VB createBinding(ViewGroup viewGroup){
        return null;
    }

    /**
     * Clears the binding before detaching the presenter; both steps also run if release is called
     * twice.
     */
    public void release(){
        binding = null;
        if(presenter != null){
            presenter.detachView();
        }
    }

    public void onResume(){

    }
    public void onPause(){

    }

    /**
     * 0 stands for "no color" when MainActivity is missing or finishing.
     */
    public int getColor(int resId){
        if(mainActivity != null && !mainActivity.isFinishing()){
            return mainActivity.getColorCompat(resId);
        }
        return 0;
    }

    public Drawable getDrawable(int id) {
        if(mainActivity != null && !mainActivity.isFinishing()){
            return mainActivity.getDrawableCompat(id);
        }
      return null;
    }
    @Override
    public void showToast(int type,String msg) {
        if(mainActivity != null && !mainActivity.isFinishing()){
            mainActivity.showToast(type,msg);
        }
    }
    @Override
    public void showMessage(String msg) {
        if(mainActivity != null && !mainActivity.isFinishing()){
            mainActivity.showMessage(msg);
        }
    }

    @Override
    public void showMessageRes(int messageId) {
        if(mainActivity != null && !mainActivity.isFinishing()){
          mainActivity.showMessageRes(messageId);
        }
    }

    /**
     * Pixel size of a dimension resource, or 0 when MainActivity is missing or finishing.
     */
    public int getDimen(int resId){
        if(mainActivity != null && !mainActivity.isFinishing()){
            return mainActivity.getDimensionPixelSize2(resId);
        }
        return 0;
    }
    @Override
    public String getString2(int resId){
        if(mainActivity != null && !mainActivity.isFinishing()){
            return mainActivity.getString2(resId);
        }
        return "";
    }

    public void startIntent(Intent intent) {
        if(mainActivity != null && !mainActivity.isFinishing()){
          mainActivity.startActivity(intent);
        }
    }
    @Override
    public void showLoading() {
        if(mainActivity != null && !mainActivity.isFinishing()){
            mainActivity.showLoading();
        }
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public void dismissLoading() {
        if(mainActivity != null && !mainActivity.isFinishing()){
            mainActivity.dismissLoading();
        }
    }
}
