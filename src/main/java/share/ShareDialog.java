/*
 * Shows a full-screen share dialog that sends a webpage link to WeChat, copies the link, or saves
 * a rendered poster image. setShareData stores the link, texts and image URLs and then calls
 * show(), so onCreate reads fields already set. onCreate sizes the window, registers a
 * BusEventForwarder and calls showShareContent. showShareContent sizes the poster container and
 * starts three Glide loads whose listeners set posterReady, qrReady and cornerReady; saving the
 * poster waits until all three are true. A bus event with code 108 makes SharePresenter request
 * the share endpoint, and dismiss unregisters the forwarder through release.
 */
package share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.GlideUtils;
import com.bumptech.glide.RequestBuilder;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogShareBinding;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.BusEventForwarder;
import com.sydarix.miwanland.ui.user.main.UserFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.mvp.BaseDialog;

import cache.FileCache;

import listener.GameScoreListener;

/**
 * <pre>
 * 设计说明：
 *      分享弹框
 * </pre>
 */

public class ShareDialog extends BaseDialog<SharePresenter, DialogShareBinding> implements ShareContract.ShareView, View.OnClickListener, GameScoreListener {

    /**
     * Used as the WeChat webpage URL and as the text copied to the clipboard; it comes from
     * setShareData's qrCode argument.
     */
    public String shareUrl;
    public String shareTitle;
    public String shareDescription;
    public String nickname;
    public String inviteCode;
    public String avatarUrl;
    public String bannerUrl;
    public String qrCodeUrl;
    /**
     * Each flag is set by one Glide listener when its image is ready and is never reset here; all
     * three must be true before the poster can be saved.
     */
    public boolean posterReady, qrReady, cornerReady;
    /**
     * Created and registered in onCreate, then unregistered and cleared in release; null whenever
     * it is not registered.
     */
    public BusEventForwarder busEventForwarder;

    public ShareDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initView() {
        presenter = new SharePresenter();
        presenter.attachView(this);
    }


    @Override
    public void release() {
        super.release();
        // The null check makes a second release, such as one reached through dismiss after release
        // already ran, a no-op.
        if (busEventForwarder != null) {
            busEventForwarder.unregister();
            busEventForwarder = null;
        }
    }

    @Override
    public void dismiss() {
        // Dismisses first and then releases, so the bus forwarder stops delivering events once the
        // dialog is gone.
        super.dismiss();
        release();
    }

    /**
     * Appends the current milliseconds to base, so "webpage" becomes something like "webpage1234";
     * an empty or null base yields only the digits.
     */
    public final String withTimestamp(String base) {
        return TextUtils.isEmpty(base) ? String.valueOf(System.currentTimeMillis()) : base + System.currentTimeMillis();
    }

    @Override
    public DialogShareBinding createBinding() {
        return DialogShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onShareSuccess() {

    }


    /**
     * Arguments map onto fields by position: qrCode becomes shareUrl, shareBgUrl becomes bannerUrl
     * and shareQrUrl becomes qrCodeUrl. show() comes last so the values exist before the content
     * is built.
     */
    public void setShareData(String qrCode, String title, String description, String nickname,
                             String inviteCode, String avatarUrl, String shareBgUrl, String shareQrUrl) {
        this.shareUrl = qrCode;
        this.shareTitle = title;
        this.shareDescription = description;
        this.nickname = nickname;
        this.inviteCode = inviteCode;
        this.avatarUrl = avatarUrl;
        this.bannerUrl = shareBgUrl;
        this.qrCodeUrl = shareQrUrl;
        show();
    }

    public void showShareContent() {
        // The poster appears only when nickname, inviteCode, avatarUrl, bannerUrl and qrCodeUrl
        // are all non-empty. Otherwise the save button is removed from the layout.
        if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(inviteCode) && !TextUtils.isEmpty(avatarUrl)
                && !TextUtils.isEmpty(bannerUrl) && !TextUtils.isEmpty(qrCodeUrl)) {
            getBinding().tvSaveImage.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = getBinding().llImage.getLayoutParams();
            int screenWidth = AppUtils.getScreenWidth(activity);
            int screenHeight = AppUtils.getScreenHeight(activity);
            // Fits the poster container to the screen with a height-to-width ratio of 1.84978;
            // 0.540606 is the matching width-to-height factor.
            double ratio2 = 1.84978;
            int targetHeight1 = (int) (screenWidth * ratio2);
            double ratio3 = 0.540606;
            int targetWidth2 = (int) (screenHeight * ratio3);
            // Example: a 1080x2340 screen gives a height of 1997, which fits, so the box is
            // 1080x1997. A 1080x1920 screen overflows (1997 > 1920) and takes the next branch,
            // giving width 1037 and height 1920.
            if (targetHeight1 <= screenHeight) {
                lp.width = screenWidth;
                lp.height = targetHeight1;
            } else if (targetWidth2 <= screenWidth) {
                lp.width = targetWidth2;
                lp.height = screenHeight;
            } else {
                // When neither fit works, the width shrinks by as many pixels as the full-width
                // height overran the screen, and the height is clamped to the screen.
                int heightDiff = targetHeight1 - screenHeight;
                int adjustedWidth = screenWidth - heightDiff;
                lp.width = adjustedWidth;
                lp.height = screenHeight;
            }
            getBinding().llImage.setLayoutParams(lp);
            // INVISIBLE keeps the sized container in the layout while hiding it on screen.
            getBinding().llImage.setVisibility(View.INVISIBLE);

            // The name comes from stored preferences, while tvCoin shows the nickname argument and
            // tvCode the invite code.
            getBinding().tvName.setContent(SpUtils.getString("user_key_nickname"));
            getBinding().tvCoin.setContent(this.nickname);
            getBinding().tvCode.setContent(this.inviteCode);

            ImageLoader.loadUrlWithPlaceholder(
                    getBinding().ivHead,
                    SpUtils.getString("user_key_userpic"),
                    R.drawable.ic_head,
                    R.drawable.ic_head
            );

            RequestBuilder<Bitmap> posterImageRequest = GlideUtils.withFragmentActivity(activity)
                    .asBitmap()
                    .load(avatarUrl)
                    .dontAnimate();

            // Returning false from each listener lets Glide go on to put the bitmap into its
            // target view. A failed load sets no flag, so saving stays blocked.
            posterImageRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            posterReady = true;
                            return false;
                        }
                    })
                    .into(getBinding().ivImage1);
            GlideUtils.withFragmentActivity(activity)
                    .asBitmap()
                    .load(bannerUrl)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The bannerUrl load into ivImage2 sets qrReady, and the qrCodeUrl
                            // load into ivImage3 below sets cornerReady.
                            qrReady = true;
                            return false;
                        }
                    }).into(getBinding().ivImage2);

            GlideUtils.withFragmentActivity(activity)
                    .asBitmap()
                    .load(qrCodeUrl)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            cornerReady = true;
                            return false;
                        }
                    })
                    .into(getBinding().ivImage3);
        } else {
            getBinding().llImage.setVisibility(View.INVISIBLE);
            getBinding().tvSaveImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a WeChat webpage message from the stored link, title and description. scene goes
     * straight into the request; onClick passes 0 (chat session) or 1 (Moments), following the
     * WeChat SDK scene constants.
     */
    public final void shareToWeChat(int scene) {
        WXWebpageObject web = new WXWebpageObject();
        web.webpageUrl = this.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(web);
        msg.title = this.shareTitle;
        msg.description = this.shareDescription;
        // The launcher icon is decoded and handed to AppUtils.compressThumbnail with 32 to produce
        // the message thumbnail bytes.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), App.Companion.getApp().getLauncherIcon());
        msg.thumbData = AppUtils.compressThumbnail(thumb, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp("webpage");
        req.message = msg;
        req.scene = scene;
        // When UserFragment holds no WeChat API instance, the request is dropped without any
        // message to the user.
        if (UserFragment.Companion.getOrCreate().getWxApi() != null) {
            UserFragment.Companion.getOrCreate().getWxApi().sendReq(req);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that AppUtils.isFastClick flags are ignored before any branch runs.
        if (AppUtils.isFastClick()) return;

        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_invite_friends) {
            shareToWeChat(0);
        } else if (id == R.id.tv_moments) {
            shareToWeChat(1);
        } else if (id == R.id.tv_save_image) {
            // Captures the container as a bitmap and reports an error if that yields null.
            // Otherwise it saves the bitmap under "share_" plus milliseconds and dismisses only
            // when the save succeeds.
            if (posterReady && qrReady && cornerReady) {
                Bitmap imgBitmap = FileCache.captureView(getBinding().llImage);
                if (imgBitmap == null) {
                    showMessage(getString(R.string.share_save_error));
                    return;
                }
                if (FileCache.saveBitmap(activity, imgBitmap, "share_" + System.currentTimeMillis())) {
                    showMessage(getString(R.string.share_save_suc));
                    dismiss();
                } else {
                    showMessage(getString(R.string.share_save_error));
                }
            } else {
                // Shown while any of the three images has not finished loading.
                showMessage(getString(R.string.share_save_tip));
            }
        } else if (id == R.id.tv_copy_link) {
            // An empty or null shareUrl reports a message instead of copying; after a successful
            // copy the dialog closes.
            if (TextUtils.isEmpty(shareUrl)) {
                showMessage(getString(R.string.share_link_null));
            } else {
                AppUtils.copyToClipboard(activity, shareUrl);
                showMessage(getString(R.string.share_copy_suc));
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stretches the dialog window to match the parent in both directions and centres it.
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        busEventForwarder = new BusEventForwarder(activity, this);
        busEventForwarder.register();
        // Content is built after the forwarder is registered and before click listeners are
        // attached, using the fields set by setShareData.
        showShareContent();
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvInviteFriends.setOnClickListener(this);
        getBinding().tvMoments.setOnClickListener(this);
        getBinding().tvSaveImage.setOnClickListener(this);
        getBinding().tvCopyLink.setOnClickListener(this);
    }

    @Override
    public void onBusEvent(@Nullable BusEvent event) {
        // Only code 108 while the dialog is showing triggers the share request; null events and
        // events arriving after hiding are ignored.
        if (event != null && event.code == 108 && isShowing()) {
            presenter.getShare();
        }
    }
}
