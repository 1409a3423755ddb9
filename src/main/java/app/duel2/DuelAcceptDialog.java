/*
 * Shows a duel's details and lets the user accept it, as a bottom sheet when mode is 0 and a
 * centered dialog otherwise. loadDuelAccept stores the ids and asks the DuelPresenterImpl made in
 * initView for the duel. The presenter answers through showDuelInfo, which opens the dialog only
 * once data arrives, or closes and releases it when there is none. Accepting calls the presenter's
 * create request, and onDuelCreated posts bus event 2004 and dismisses; every dismiss also calls
 * release.
 */
package app.duel2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.SpUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.bean.duel.DuelAcceptBean;
import com.sydarix.miwanland.databinding.DialogDuelAcceptBinding;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.mvp.BaseDialog;

public final class DuelAcceptDialog extends BaseDialog<DuelPresenterImpl, DialogDuelAcceptBinding> implements DuelContract.DuelView, View.OnClickListener {
    @Nullable
    public String duelId;
    @Nullable
    public String creatorId;
    @Nullable
    public String freezeDesc;
    @Nullable
    public String gameCode;
    @Nullable
    public String extraInfo;
    public int gameType;
    public int mode;

    /**
     * The theme is picked from mode here, once; onCreate reads mode again only for the window
     * layout. The string fields start empty rather than null.
     */
    public DuelAcceptDialog(@NotNull BaseActivity<?, ?> context, int mode) {
        super(context, mode == 0 ? R.style.bottom_theme : R.style.center_dialog);
        this.mode = mode;
        this.creatorId = "";
        this.duelId = "";
        this.gameCode = "";
        this.extraInfo = "";
        this.freezeDesc = "";
    }

    @Override
    public void showDuelInfo(@Nullable DuelAcceptBean data) {
        // Missing data or duelInfo closes a visible dialog, whose dismiss also releases, and
        // releases directly when it was never shown.
        if (data == null || data.duelInfo == null) {
            if (isShowing()) {
                dismiss();
            } else {
                release();
            }
            return;
        }
        // If not yet visible, the dialog is shown now that data exists.
        if (!isShowing()) {
            show();
        }
        // 冻结金币提示
        freezeDesc = data.duelInfo.mFreezeDesc;
        // gameType stays 0 until this point, and onClick ignores Accept while it is 0.
        gameType = data.duelInfo.gameType;
        getBinding().tvGameName.setTextValue(data.duelInfo.gameName);
        //卡牌
        ImageLoader.loadResource(getBinding().ivCard, R.drawable.ic_card);
        getBinding().tvCardNum.setTextValue(String.valueOf(data.duelInfo.daraCard));
        getBinding().tvTime.setFormatText(R.string.duel_minute, data.duelInfo.daraTime);
        // 任务目标
        getBinding().tvTarget.setFormatText(data.duelInfo.mTargetId, data.daraTask);
        ImageLoader.loadResource(getBinding().ivCoin, R.drawable.ic_gold);
        getBinding().tvCoin.setTextValue(data.duelInfo.daraCoin);
        // 冻结金币
        ImageLoader.loadResource(getBinding().ivFreeze, R.drawable.ic_gold);
        getBinding().tvFreeze.setTextValue(data.duelInfo.daraFreeze);
        // 获胜奖励
        ImageLoader.loadResource(getBinding().ivReward, R.drawable.ic_gold);
        getBinding().tvReward.setTextValue(data.duelInfo.mWinReward);
        // 用户头像
        ImageLoader.loadUrlWithPlaceholder(getBinding().ivHead, data.userImage, R.drawable.ic_head, R.drawable.ic_head);
        getBinding().tvUserName.setTextValue(data.userName);
        ImageLoader.loadUrl(getBinding().ivSmallImage, data.smallImageUrl);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The layout below needs the window, so a dialog without one fails at once.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (mode == 0) {
            // 底部弹窗
            setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_16dp);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } else {
            // Centered mode uses a fixed height and caps width at 300dp; on a 1080 px wide screen
            // at density 3, 300dp is 900 px, so the width is 900.
            lp.height = getDimen(R.dimen.dimen_565dp);
            lp.width = Math.min(AppUtils.getScreenWidth(activity), getDimen(R.dimen.dimen_300dp));
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        // 取消
        getBinding().tvCancel.setOnClickListener(this);
        // 冻结金币提示
        getBinding().ivFreezeNum.setOnClickListener(this);
        // 接受
        getBinding().tvAccept.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // loadDuelAccept and onClick both call this presenter, so it must exist before either
        // runs.
        presenter = new DuelPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.release();
    }

    /**
     * The values are kept for the later accept request; only duelId is sent now.
     */
    public void loadDuelAccept(@Nullable String creatorId, @Nullable String duelId, @Nullable String gameCode, @Nullable String extraInfo) {
        this.creatorId = creatorId;
        this.duelId = duelId;
        this.gameCode = gameCode;
        this.extraInfo = extraInfo;
        presenter.getDuelAccept(duelId);
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDuelCreated() {
        EventBus.INSTANCE.postBusEvent(new BusEvent(2004));
        dismiss();
    }

    @Override
    public void onClick(@Nullable View view) {
        Integer id = view == null ? null : view.getId();
        if (id == null || id != R.id.tv_cancel) {
            if (id == null || id != R.id.iv_freeze_num) {
                // Accept is ignored on fast repeat clicks and while gameType is still 0; nickname
                // and picture are read from SpUtils keys.
                if (id != null && id == R.id.tv_accept && !AppUtils.isFastClick() && gameType != 0) {
                    String nickname = SpUtils.getString("user_key_nickname");
                    String userPic = SpUtils.getString("user_key_userpic");
                    presenter.getDuelAcceptCreate(duelId, creatorId, gameType, nickname, userPic, gameCode);
                }
            } else {
                // freezeDesc holds the presenter's mFreezeDesc, which it fills only when the
                // reward and freeze amounts are present.
                showToast(1, freezeDesc);
            }
        } else {
            dismiss();
        }
    }

    @NotNull
    @Override
    public DialogDuelAcceptBinding createBinding() {
        DialogDuelAcceptBinding binding = DialogDuelAcceptBinding.inflate(getLayoutInflater());
        return binding;
    }

}
