/*
 * Binds the views of the mgc_soul_card layout to typed public fields, so callers reach each child
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind,
 * which looks up thirteen required children by id. Only when every lookup succeeds does bind pass
 * them, with the root, to the constructor. bind can also be called directly on a root that was
 * inflated elsewhere. The layout's root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Holds nothing but view references taken at bind time; because the fields are final, one binding
 * stays tied to one inflated view tree.
 */
public final class MgcSoulCardBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so that getRoot can return it without a cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final FrameLayout floatingContent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final AppCompatRadioButton rbMeCard;

    @NonNull
    public final AppCompatRadioButton rbTask;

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
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View zwView;

    /**
     * Stores the views as given, with no checks; going through bind is what ensures that each
     * argument was actually found under rootView.
     */
    public MgcSoulCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgImage, @NonNull FrameLayout floatingContent,
            @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBack,
            @NonNull AppCompatRadioButton rbMeCard, @NonNull AppCompatRadioButton rbTask,
            @NonNull RadioGroup rg, @NonNull FixRefreshLayout smtRefresh, @NonNull TimeDMHSView tdsTime,
            @NonNull RefreshView tvName, @NonNull MarqueeTextView tvTip, @NonNull MyViewPager viewPager,
            @NonNull View zwView) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.floatingContent = floatingContent;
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

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout and returns the same
     * root that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes have no parent to build
     * LayoutParams from; use the three-argument form when the target container is known.
     */
    @NonNull
    public static MgcSoulCardBinding inflate(@NonNull LayoutInflater inflater) {
        return MgcSoulCardBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MgcSoulCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build the root's
        // LayoutParams from parent, and leaves attaching to the explicit addView below, so the
        // root is added only once.
        @NonNull
        View root = inflater.inflate(R.layout.mgc_soul_card, parent, false);
        // When attachToParent is true, parent is dereferenced here, so a caller that asks to
        // attach must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return MgcSoulCardBinding.bind(root);
    }

    /**
     * Takes the root of an already inflated mgc_soul_card tree; children are searched below that
     * root, so an id such as tv_name, which is also used by other layouts, resolves within this
     * tree only.
     */
    @NonNull
    public static MgcSoulCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The order of the lookups decides which id a failure reports: if both bg_image and
        // zw_view are absent, the break happens at bg_image and only that name appears in the
        // exception.
        missingId: {
            id = R.id.bg_image;
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.floating_content;
            FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
            if (floatingContent == null) {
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
            View zwView = ViewBindings.findChildViewById(rootView, id);
            if (zwView == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have succeeded; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new MgcSoulCardBinding((ConstraintLayout) rootView, bgImage, floatingContent, ivBack, llBack, rbMeCard, rbTask, rg, smtRefresh, tdsTime, tvName, tvTip, viewPager, zwView);
        }
        // Turns the int id left by the failing lookup into its resource name, so the message names
        // the view instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
