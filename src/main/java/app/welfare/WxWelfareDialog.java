/*
 * Shows a centered dialog with a text and an image fetched through WxWelfarePresenterImpl, and
 * lets the user save that image. initView creates and attaches the presenter; loadWxKeFu starts
 * the request, and the presenter answers through showWelfare, which opens the dialog, fills the
 * text and loads the image with Glide. The loaded bitmap is kept in a field that the save button
 * writes to storage, and dismiss clears it again through release.
 */
package app.welfare;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.FileCache;
import app.image.GlideUtils;
import app.mvp.BaseDialog;
import app.util.AppUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.activity.WxWelfareBean;
import com.sydarix.miwanland.databinding.DialogWelfareWxBinding;

public class WxWelfareDialog extends BaseDialog<WxWelfarePresenterImpl, DialogWelfareWxBinding>
        implements WxWelfareContract.WxWelfareView {
    /**
     * Set only when Glide finishes decoding the image; null before that and after release, which
     * onSaveClick takes to mean the image is not loaded yet.
     */
    public Bitmap bitmap;

    public WxWelfareDialog(@NonNull BaseActivity context) {
        super(context, R.style.center_dialog);
    }

    @Override
    public void initView() {
        presenter = new WxWelfarePresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void release() {
        super.release();
        bitmap = null;
    }

    /**
     * Releasing after closing clears the bitmap, so reopening the dialog needs a fresh load before
     * saving works again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        release();
    }

    @Override
    public DialogWelfareWxBinding createBinding() {
        return DialogWelfareWxBinding.inflate(getLayoutInflater());
    }

    /**
     * A null bean means the request failed or returned nothing: a visible dialog is closed, a
     * hidden one only releases its state.
     */
    @Override
    public void showWelfare(WxWelfareBean wxWelfareBean) {
        if (wxWelfareBean == null) {
            if (isShowing()) {
                dismiss();
            } else {
                release();
            }
        } else {
            // Opening here means a response arriving while the dialog is hidden still brings it
            // up.
            if (!isShowing()) {
                show();
            }

            getBinding().tvContent.setContentText(wxWelfareBean.remark);

            GlideUtils.withFragmentActivity(activity)
                    .asBitmap()
                    .load(wxWelfareBean.kefuUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new RequestListener<Bitmap>() {
                        // Both callbacks return false, so Glide still sets the image into ivImage
                        // itself; the listener only captures the bitmap.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            bitmap = resource;
                            return false;
                        }
                    }).into(getBinding().ivImage);
        }
    }

    /**
     * The result arrives later through showWelfare, called by the presenter.
     */
    public void loadWxKeFu() {
        presenter.getWxKeFu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the smaller of the dimension and the screen width; for example with 960 px for
        // the dimension on a 720 px wide screen, the dialog is 720 px wide.
        params.width = Math.min(getDimen(R.dimen.dimen_320dp), AppUtils.getScreenWidth(activity));
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        getBinding().tvClose.setOnClickListener(this::onCloseClick);
        getBinding().llSave.setOnClickListener(this::onSaveClick);
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onSaveClick(View v) {
        // Checked before the fast-click guard, so a tap before the image loads always gets the
        // message.
        if (bitmap == null) {
            showMessageRes(R.string.welfare_save_load);
            return;
        }

        if (AppUtils.isFastClick()) {
            return;
        }

        // The timestamp suffix gives each save its own file name; on success dismiss also drops
        // the bitmap.
        if (FileCache.saveBitmap(activity, bitmap, "wxflg_" + System.currentTimeMillis())) {
            showMessageRes(R.string.welfare_save_suc);
            dismiss();
        } else {
            showMessageRes(R.string.welfare_save_fail);
        }
    }

}
