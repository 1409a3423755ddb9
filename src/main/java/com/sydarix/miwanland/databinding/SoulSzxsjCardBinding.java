/*
 * Holds references into the soul_szxsj_card layout: a ConstraintLayout root plus twelve children.
 * Among them are a RadioGroup and two AppCompatRadioButton options, a FixRefreshLayout, a
 * MyViewPager, a TimeDMHSView and a MarqueeTextView. inflate feeds the new tree to bind, which
 * resolves every child in field order and either builds the instance or throws naming the first id
 * it could not find. Fields are final, so listeners and adapters set through them stay attached to
 * the same views.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MarqueeTextView;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.TimeDMHSView;

public final class SoulSzxsjCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final AppCompatRadioButton rbMeCard;

    @NonNull
    public final AppCompatRadioButton rbTask;

    /**
     * rg, rbMeCard and rbTask are each found independently by id anywhere below the root; bind
     * does not check that the buttons sit inside the group.
     */
    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final FixRefreshLayout smtRefresh;

    @NonNull
    public final TimeDMHSView tdsTime;

    @NonNull
    public final RefreshView tvName;

    @NonNull
    public final MarqueeTextView tvTip;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * Typed as plain View, so bind accepts any view class with this id and callers get only View
     * methods.
     */
    @NonNull
    public final View zwView;

    /**
     * Stores the thirteen references unchecked; bind is what guarantees none is null.
     */
    public SoulSzxsjCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bgImage,
            @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout llBack,
            @NonNull AppCompatRadioButton rbMeCard,
            @NonNull AppCompatRadioButton rbTask,
            @NonNull RadioGroup rg,
            @NonNull FixRefreshLayout smtRefresh,
            @NonNull TimeDMHSView tdsTime,
            @NonNull RefreshView tvName,
            @NonNull MarqueeTextView tvTip,
            @NonNull MyViewPager viewPager,
            @NonNull View zwView) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.rbMeCard = rbMeCard;
        this.rbTask = rbTask;
        this.rg = rg;
        this.smtRefresh = smtRefresh;
        this.tdsTime = tdsTime;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.viewPager = viewPager;
        this.zwView = zwView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SoulSzxsjCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_* attributes produce no LayoutParams until the view is
        // attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoulSzxsjCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attachToRoot is false so the
        // returned view is the card root that bind expects.
        View root = inflater.inflate(R.layout.soul_szxsj_card, parent, false);
        // Manual attach; a null parent with a true flag throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoulSzxsjCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // If bg_image, iv_back and ll_back resolve but rb_me_card does not, id is
            // R.id.rb_me_card at the break, the eight later ids go unsearched, and the message
            // names rb_me_card.
            id = R.id.bg_image;
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rb_me_card;
            AppCompatRadioButton rbMeCard = ViewBindings.findChildViewById(rootView, id);
            if (rbMeCard == null) {
                break missingId;
            }

            id = R.id.rb_task;
            AppCompatRadioButton rbTask = ViewBindings.findChildViewById(rootView, id);
            if (rbTask == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.smtRefresh;
            FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smtRefresh == null) {
                break missingId;
            }

            id = R.id.tds_time;
            TimeDMHSView tdsTime = ViewBindings.findChildViewById(rootView, id);
            if (tdsTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            MarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_pager;
            MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.zw_view;
            // Any View subclass satisfies this lookup, so only the absence of zw_view can fail it.
            View zwView = ViewBindings.findChildViewById(rootView, id);
            if (zwView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; a root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new SoulSzxsjCardBinding((ConstraintLayout) rootView, bgImage, ivBack, llBack,
                    rbMeCard, rbTask, rg, smtRefresh, tdsTime, tvName, tvTip, viewPager, zwView);
        }
        // Uses the resource name of the last id tried, which is the missing one, since id is only
        // reassigned before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
