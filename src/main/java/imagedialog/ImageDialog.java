/*
 * Shows an image in a centered pop-up; tapping the image opens a web page for the stored url and
 * closes the pop-up, while the close button only closes it. showImage opens the dialog if it is
 * hidden and then loads the given image into the binding. onCreate sizes the window and wires both
 * click listeners.
 */
package imagedialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import app.util.ImageLoader;
import app.util.AppUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogImageActivityBinding;
import com.sydarix.miwanland.ui.web.WebActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

public final class ImageDialog extends BaseDialog<BasePresenter<?>, DialogImageActivityBinding> {
    /**
     * Page address opened when the image is tapped; it is separate from the image address passed
     * to showImage.
     */
    @NotNull
    public String url;

    public ImageDialog(@NotNull BaseActivity<?, ?> mContext, @NotNull String mUrl) {
        super(mContext, R.style.center_dialog);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mUrl, "mUrl");
        this.url = mUrl;
    }

    @NotNull
    @Override
    public DialogImageActivityBinding createBinding() {
        DialogImageActivityBinding inflate = DialogImageActivityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // release runs after the base dismiss, so every path that closes the dialog, both button
        // handlers included, also calls it.
        release();
    }

    @Override
    public void initView() {
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public static final void onJumpClick(ImageDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Taps that AppUtils.isFastDoubleClick flags as a rapid repeat are ignored, so only one
        // WebActivity is started.
        if (!AppUtils.isFastDoubleClick()) {
            Intent intent = new Intent(this$0.activity, WebActivity.class);
            // url is read at tap time, so a setUrl call made after construction changes the page
            // that opens.
            intent.putExtra("url", this$0.url);
            this$0.startIntent(intent);
            this$0.dismiss();
        }
    }

    public static final void onCloseClick(ImageDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public final void showImage(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        // Showing only when hidden lets showImage be called again on an open dialog just to swap
        // the image.
        if (!isShowing()) {
            show();
        }
        ImageLoader.loadUrl(getBinding().contentImage, imageUrl);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without a window the sizing below cannot run, so creation fails at once.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is fixed from dimen_307dp while the height follows the content.
        params.width = getDimen(R.dimen.dimen_307dp);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        final ImageDialog imageDialog = this;
        // Both listeners route to the static handlers, passing this dialog explicitly.
        getBinding().contentImage.setOnClickListener((v) -> onJumpClick(imageDialog, v));
        getBinding().closeImage.setOnClickListener((v) -> onCloseClick(imageDialog, v));
    }
}
