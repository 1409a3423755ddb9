/*
 * Shows a payment dialog as a bottom sheet or side panel, holding a list of pay types in a
 * PayTypeAdapter, a reward area and a price, and passes pay button taps to the subclass through
 * onConfirm. The constructor stores style, amount, scene, route and room name. onCreate then sizes
 * the window from style and wires up the list and button listeners. updateSceneViews fills the
 * reward area and price for the current scene from its arguments plus the quantity and bonusText
 * fields, so those fields should be set first, and it reads the binding, so it belongs after
 * onCreate.
 */
package app.deposit.pay;

import android.view.ViewGroup;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.AppUtils;
import app.util.ImageLoader;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.base.BaseActivity;
import com.sydarix.miwanland.databinding.DialogDepositPayBinding;
import com.sydarix.miwanland.dialog.deposit.pay.PayTypeAdapter;
import com.sydarix.miwanland.widget.RefreshView;

import app.mvp.BaseDialog;
import app.mvp.BasePresenter;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply only onConfirm; window layout, list setup and listeners are all handled here.
 */
public abstract class DepositPayDialog<P extends BasePresenter<?>, VB extends ViewBinding> extends BaseDialog<P, DialogDepositPayBinding> {
    /**
     * Shown as x followed by this value in scenes 48 and 52; it starts empty, so it prints as a
     * bare x until set.
     */
    @Nullable
    public String quantity;
    /**
     * Only stored and exposed through accessors; nothing in this class displays it.
     */
    @Nullable
    public String subtitle;
    /**
     * Set from the constructor; the setter rejects null.
     */
    @NotNull
    public String gameRoomName;
    /**
     * Assigned in onCreate; reading it through getPayAdapter before then throws.
     */
    public PayTypeAdapter payAdapter;

    public DepositPayDialog(@NotNull BaseActivity<?, ?> mContext, int style, int amount, int scene, @NotNull String mPayRoute, @NotNull String mGameRoomName) {
        // A style of 0 selects the bottom theme and any other value the right-side theme; onCreate
        // repeats the same test to choose the window layout.
        super(mContext, style == 0 ? R.style.bottom_theme : R.style.right_dialog);
        // The text fields start empty, so the formatted texts show no null before the setters run.
        this.quantity = "";
        this.subtitle = "";
        this.bonusText = "";
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mPayRoute, "mPayRoute");
        Intrinsics.checkNotNullParameter(mGameRoomName, "mGameRoomName");
        this.style = style;
        this.amount = amount;
        this.scene = scene;
        this.payRoute = mPayRoute;
        this.gameRoomName = mGameRoomName;
    }

    @Nullable
    public final String getQuantity() {
        return this.quantity;
    }

    public final void setQuantity(@Nullable String str) {
        this.quantity = str;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(@Nullable String str) {
        this.subtitle = str;
    }

    @NotNull
    public final String getGameRoomName() {
        return this.gameRoomName;
    }

    public final void setGameRoomName(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gameRoomName = str;
    }

    @NotNull
    public final PayTypeAdapter getPayAdapter() {
        PayTypeAdapter payTypeAdapter = this.payAdapter;
        if (payTypeAdapter != null) {
            return payTypeAdapter;
        }
        // This Kotlin intrinsic always throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mPayAdapter");
        return null;
    }

    public final void setPayAdapter(@NotNull PayTypeAdapter payTypeAdapter) {
        Intrinsics.checkNotNullParameter(payTypeAdapter, "<set-?>");
        this.payAdapter = payTypeAdapter;
    }
    /**
     * Stored from the constructor, but updateSceneViews prints its own amount argument, not this
     * field.
     */
    public int amount;
    @NotNull
    public String payRoute;
    /**
     * 0 means bottom layout; any other value means side layout.
     */
    public int style;
    /**
     * Chooses the branch in updateSceneViews: 1 to 5, 48 and 52 are handled, and any other value
     * leaves the views unchanged.
     */
    public int scene;
    /**
     * Shown as the reward amount in scenes 1 to 5.
     */
    @Nullable
    public String bonusText;

    public final @NotNull String getPayRoute() {
        return payRoute;
    }

    public final void setPayRoute(@NotNull String payRoute) {
        Intrinsics.checkNotNullParameter(payRoute, "<set-?>");
        this.payRoute = payRoute;
    }

    public final int getAmount() {
        return amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final int getStyle() {
        return style;
    }

    public final void setStyle(int style) {
        this.style = style;
    }

    /**
     * Called from the pay button unless AppUtils.isFastClick reports a repeated quick tap.
     */
    public abstract void onConfirm();

    public final int getScene() {
        return this.scene;
    }

    public final void setScene(int scene) {
        this.scene = scene;
    }

    @Nullable
    public final String getBonusText() {
        return this.bonusText;
    }

    public final void setBonusText(@Nullable String str) {
        this.bonusText = str;
    }

    @Override
    public @NotNull DialogDepositPayBinding createBinding() {
        // Inflates with this dialog's own layout inflater and returns the new binding.
        DialogDepositPayBinding inflate = DialogDepositPayBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // Every branch below edits window attributes, so a missing window stops creation here.
        if (window == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Bottom layout: full width and content height, anchored to the bottom, with 10dp margins
        // on left, right and bottom.
        if (this.style == 0) {
            this.setMarginsWithoutTop(R.dimen.dimen_10dp, R.dimen.dimen_10dp, R.dimen.dimen_10dp);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } else {
            // Side layout: full height, width from AppUtils.getSideDialogWidth, anchored to the
            // end edge, with a 10dp right margin.
            this.setRightMargin(R.dimen.dimen_10dp);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = AppUtils.getSideDialogWidth(activity);
            layoutParams.gravity = Gravity.END;
            window.setAttributes(layoutParams);
        }
        final DepositPayDialog<?,?> dialog = this;
        // The dialog can be dismissed by back or by a touch outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        getBinding().payTypeList.setLayoutManager(new LinearLayoutManager(dialog.activity));
        // A new adapter is set here before getPayAdapter is first called, because that getter
        // throws while the field is unset.
        dialog.setPayAdapter(new PayTypeAdapter());
        ((DialogDepositPayBinding) dialog.getBinding()).payTypeList.setAdapter(dialog.getPayAdapter());
        dialog.getPayAdapter().setOnItemClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "view");
            // Only a change of selection updates the index and redraws the whole list; tapping the
            // item already selected does nothing. For example, with item 0 selected, tapping item
            // 2 sets index 2 and refreshes.
            if (dialog.getPayAdapter().getSelectedIndex() != position) {
                dialog.getPayAdapter().setSelectedIndex(position);
                dialog.getPayAdapter().notifyDataSetChanged();
            }
        });
        ((DialogDepositPayBinding) dialog.getBinding()).payButton.setOnClickListener(view -> {
            // Rapid repeated taps are dropped so that onConfirm is not run twice for one intended
            // press.
            if (!AppUtils.isFastClick()) {
                dialog.onConfirm();
            }
        });
    }

    // 按场景切换奖励区域的显示内容和价格
    public final void updateSceneViews(String amount, String originalAmount, int dayType, String kickText, String vsText) {
        // Scenes 1, 2 and 3 show only the main reward row with the gold icon and bonusText; in
        // each handled scene the price reads ¥ plus the amount argument, so "30" shows ¥30.
        if (this.scene == 1 || this.scene == 2 || this.scene == 3) {
            getBinding().coinMainRoot.setVisibility(View.VISIBLE);
            getBinding().coinRoot.setVisibility(View.VISIBLE);
            getBinding().coinExtraRoot.setVisibility(View.GONE);
            getBinding().coinSpacer1.setVisibility(View.VISIBLE);
            getBinding().coinSpacer2.setVisibility(View.GONE);
            getBinding().coinSpacer3.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(getBinding().coinIcon, R.drawable.ic_gold);
            getBinding().coinTipText.setDisplayText(getString(R.string.deposit_total_obtain));
            getBinding().coinText.setDisplayText(bonusText);
            RefreshView priceView = getBinding().payPrice;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("¥%s", Arrays.copyOf(new Object[]{amount}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            priceView.setDisplayText(format);
            return;
        }
        // Scene 4 also shows the extra row, with originalAmount, and both card rows, with vsText
        // and kickText.
        if (this.scene == 4) {
            getBinding().coinMainRoot.setVisibility(View.VISIBLE);
            getBinding().coinRoot.setVisibility(View.VISIBLE);
            getBinding().coinExtraRoot.setVisibility(View.VISIBLE);
            getBinding().coinSpacer1.setVisibility(View.VISIBLE);
            getBinding().coinSpacer2.setVisibility(View.VISIBLE);
            getBinding().coinSpacer3.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(getBinding().coinIcon, R.drawable.ic_gold);
            ImageLoader.loadResource(getBinding().coinExtraIcon, R.drawable.ic_gold);
            ImageLoader.loadResource(getBinding().coinCardVsIcon, R.drawable.ic_card);
            ImageLoader.loadResource(getBinding().coinCardKickIcon, R.drawable.ic_card_t);
            getBinding().coinTipText.setDisplayText(getString(R.string.deposit_total_obtain));
            // dayType picks only the claim label: 2 or 3 gives the day text, 6 the daily text and
            // anything else the month text; the card rows are shown in every case.
            if (dayType == 2 || dayType == 3) {
                getBinding().coinCardVsIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setVisibility(View.VISIBLE);
                getBinding().coinCardKickIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardKickText.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setDisplayText(vsText);
                getBinding().coinCardKickText.setDisplayText(kickText);
                getBinding().coinExtraTipText.setDisplayText(getString(R.string.deposit_day_claim));
            } else if (dayType == 6) {
                getBinding().coinCardVsIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setVisibility(View.VISIBLE);
                getBinding().coinCardKickIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardKickText.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setDisplayText(vsText);
                getBinding().coinCardKickText.setDisplayText(kickText);
                getBinding().coinExtraTipText.setDisplayText(getString(R.string.deposit_daily_claim));
            }else{
                getBinding().coinCardVsIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setVisibility(View.VISIBLE);
                getBinding().coinCardKickIcon.setVisibility(View.VISIBLE);
                getBinding().coinCardKickText.setVisibility(View.VISIBLE);
                getBinding().coinCardVsText.setDisplayText(vsText);
                getBinding().coinCardKickText.setDisplayText(kickText);
                getBinding().coinExtraTipText.setDisplayText(getString(R.string.deposit_month_claim));
            }
            // bonusText fills the main row and originalAmount the extra row.
            getBinding().coinText.setDisplayText(bonusText);
            getBinding().coinExtraText.setDisplayText(originalAmount);
            RefreshView priceView = getBinding().payPrice;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("¥%s", Arrays.copyOf(new Object[]{amount}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            priceView.setDisplayText(format);
            return;
        }
        // Scene 5 uses the same layout and texts as scenes 1 to 3.
        if (this.scene == 5) {
            getBinding().coinMainRoot.setVisibility(View.VISIBLE);
            getBinding().coinRoot.setVisibility(View.VISIBLE);
            getBinding().coinExtraRoot.setVisibility(View.GONE);
            getBinding().coinSpacer1.setVisibility(View.VISIBLE);
            getBinding().coinSpacer2.setVisibility(View.GONE);
            getBinding().coinSpacer3.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(getBinding().coinIcon, R.drawable.ic_gold);
            getBinding().coinTipText.setDisplayText(getString(R.string.deposit_total_obtain));
            getBinding().coinText.setDisplayText(bonusText);
            RefreshView priceView = getBinding().payPrice;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format("¥%s", Arrays.copyOf(new Object[]{amount}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            priceView.setDisplayText(format);
            return;
        }
        // Scenes 48 and 52 show a card icon instead of gold, ic_card_t for 52 and ic_card for 48,
        // and x plus quantity instead of bonusText; a quantity of "3" shows x3.
        if (this.scene == 48 || this.scene == 52) {
            getBinding().coinMainRoot.setVisibility(View.VISIBLE);
            getBinding().coinRoot.setVisibility(View.VISIBLE);
            getBinding().coinExtraRoot.setVisibility(View.GONE);
            getBinding().coinSpacer1.setVisibility(View.VISIBLE);
            getBinding().coinSpacer2.setVisibility(View.GONE);
            getBinding().coinSpacer3.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(getBinding().coinIcon, this.scene == 52 ? R.drawable.ic_card_t : R.drawable.ic_card);
            getBinding().coinTipText.setDisplayText(getString(R.string.deposit_total_obtain));
            RefreshView coinTextView = getBinding().coinText;
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            String quantityText = String.format("x%s", Arrays.copyOf(new Object[]{quantity}, 1));
            Intrinsics.checkNotNullExpressionValue(quantityText, "format(...)");
            coinTextView.setDisplayText(quantityText);
            RefreshView priceView = getBinding().payPrice;
            String format2 = String.format("¥%s", Arrays.copyOf(new Object[]{amount}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            priceView.setDisplayText(format2);
        }
    }
}
