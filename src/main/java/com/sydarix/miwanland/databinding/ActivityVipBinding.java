/*
 * Binds the VIP screen layout by inflating R.layout.activity_vip or taking an already inflated
 * tree, finding each required child by resource id, and keeping them in public final fields so
 * callers reach views without repeated lookups. Both inflate overloads end in bind, which does the
 * lookups in a fixed order and calls the constructor only when every one is found. The first id
 * with no matching view stops the lookup and is named in a NullPointerException, so a layout edit
 * that removes or renames one of these ids fails when the binding is created. The root must be a
 * FixRefreshLayout, and the refreshLayout field is that same root object.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

/**
 * VIP活动
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; when built through bind it is the same object
   * as refreshLayout.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final ProgressBar dayProgress;

  @NonNull
  public final RefreshView dayProgressTv;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final RefreshView levelDeposit;

  @NonNull
  public final RefreshView levelDepositGift;

  @NonNull
  public final LinearLayout levelDepositTip;

  @NonNull
  public final ProgressBar levelExperience;

  @NonNull
  public final RoundedImageView levelHead;

  @NonNull
  public final RefreshView levelLvNum;

  @NonNull
  public final LinearLayout levelLvRoot;

  @NonNull
  public final RefreshView levelNameTv;

  @NonNull
  public final RefreshView levelNum;

  @NonNull
  public final LinearLayout levelNumRoot;

  @NonNull
  public final RefreshView levelPrice;

  @NonNull
  public final RefreshView levelRate;

  @NonNull
  public final RefreshView levelTitle;

  @NonNull
  public final AppCompatImageView levelVipIv;

  @NonNull
  public final RefreshView levelVipTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id in bind: it is rootView cast to FixRefreshLayout, so changes made through
   * either field act on one view.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView vipBack;

  @NonNull
  public final AppCompatImageView vipBg;

  /**
   * Filled from the view with id vip_top_zw; the field name and the id differ, so search the
   * layout by the id.
   */
  @NonNull
  public final View vipTopSpacer;

  /**
   * Only stores references and checks nothing; bind is the path that ensures each argument was
   * found before this runs.
   */
  public ActivityVipBinding(@NonNull FixRefreshLayout rootView, @NonNull ProgressBar dayProgress,
      @NonNull RefreshView dayProgressTv, @NonNull FrameLayout floatingContent,
      @NonNull RefreshView levelDeposit, @NonNull RefreshView levelDepositGift,
      @NonNull LinearLayout levelDepositTip, @NonNull ProgressBar levelExperience,
      @NonNull RoundedImageView levelHead, @NonNull RefreshView levelLvNum,
      @NonNull LinearLayout levelLvRoot, @NonNull RefreshView levelNameTv,
      @NonNull RefreshView levelNum, @NonNull LinearLayout levelNumRoot,
      @NonNull RefreshView levelPrice, @NonNull RefreshView levelRate,
      @NonNull RefreshView levelTitle, @NonNull AppCompatImageView levelVipIv,
      @NonNull RefreshView levelVipTv, @NonNull RecyclerView recyclerView,
      @NonNull FixRefreshLayout refreshLayout, @NonNull AppCompatImageView vipBack,
      @NonNull AppCompatImageView vipBg, @NonNull View vipTopSpacer) {
    this.rootView = rootView;
    this.dayProgress = dayProgress;
    this.dayProgressTv = dayProgressTv;
    this.floatingContent = floatingContent;
    this.levelDeposit = levelDeposit;
    this.levelDepositGift = levelDepositGift;
    this.levelDepositTip = levelDepositTip;
    this.levelExperience = levelExperience;
    this.levelHead = levelHead;
    this.levelLvNum = levelLvNum;
    this.levelLvRoot = levelLvRoot;
    this.levelNameTv = levelNameTv;
    this.levelNum = levelNum;
    this.levelNumRoot = levelNumRoot;
    this.levelPrice = levelPrice;
    this.levelRate = levelRate;
    this.levelTitle = levelTitle;
    this.levelVipIv = levelVipIv;
    this.levelVipTv = levelVipTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vipBack = vipBack;
    this.vipBg = vipBg;
    this.vipTopSpacer = vipTopSpacer;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's own root rather than the parent,
    // with the parent only supplying layout params; attaching, if asked, is done by the next step.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found, which
    // the code after the block turns into the error text.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor;
    // the label and the later local String share a name without conflict because Java keeps labels
    // and variables in separate namespaces.
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first is named: if
      // day_progress and rv are both gone, the error names day_progress.
      id = R.id.day_progress;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-id error.
      ProgressBar dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      id = R.id.day_progress_tv;
      RefreshView dayProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (dayProgressTv == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.level_deposit;
      RefreshView levelDeposit = ViewBindings.findChildViewById(rootView, id);
      if (levelDeposit == null) {
        break missingId;
      }

      id = R.id.level_deposit_gift;
      RefreshView levelDepositGift = ViewBindings.findChildViewById(rootView, id);
      if (levelDepositGift == null) {
        break missingId;
      }

      id = R.id.level_deposit_tip;
      LinearLayout levelDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (levelDepositTip == null) {
        break missingId;
      }

      id = R.id.level_experience;
      ProgressBar levelExperience = ViewBindings.findChildViewById(rootView, id);
      if (levelExperience == null) {
        break missingId;
      }

      id = R.id.level_head;
      RoundedImageView levelHead = ViewBindings.findChildViewById(rootView, id);
      if (levelHead == null) {
        break missingId;
      }

      id = R.id.level_lv_num;
      RefreshView levelLvNum = ViewBindings.findChildViewById(rootView, id);
      if (levelLvNum == null) {
        break missingId;
      }

      id = R.id.level_lv_root;
      LinearLayout levelLvRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelLvRoot == null) {
        break missingId;
      }

      id = R.id.level_name_tv;
      RefreshView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.level_num;
      RefreshView levelNum = ViewBindings.findChildViewById(rootView, id);
      if (levelNum == null) {
        break missingId;
      }

      id = R.id.level_num_root;
      LinearLayout levelNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelNumRoot == null) {
        break missingId;
      }

      id = R.id.level_price;
      RefreshView levelPrice = ViewBindings.findChildViewById(rootView, id);
      if (levelPrice == null) {
        break missingId;
      }

      id = R.id.level_rate;
      RefreshView levelRate = ViewBindings.findChildViewById(rootView, id);
      if (levelRate == null) {
        break missingId;
      }

      id = R.id.level_title;
      RefreshView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.level_vip_iv;
      AppCompatImageView levelVipIv = ViewBindings.findChildViewById(rootView, id);
      if (levelVipIv == null) {
        break missingId;
      }

      id = R.id.level_vip_tv;
      RefreshView levelVipTv = ViewBindings.findChildViewById(rootView, id);
      if (levelVipTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as the refresh layout, and if rootView is not a
      // FixRefreshLayout this cast throws ClassCastException before the remaining ids are checked.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.vip_back;
      AppCompatImageView vipBack = ViewBindings.findChildViewById(rootView, id);
      if (vipBack == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      AppCompatImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_top_zw;
      View vipTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vipTopSpacer == null) {
        break missingId;
      }

      // Reached only when all twenty-two child lookups succeeded; the root is passed twice, once
      // as rootView and once as refreshLayout.
      return new ActivityVipBinding((FixRefreshLayout) rootView, dayProgress, dayProgressTv,
          floatingContent, levelDeposit, levelDepositGift, levelDepositTip, levelExperience,
          levelHead, levelLvNum, levelLvRoot, levelNameTv, levelNum, levelNumRoot, levelPrice,
          levelRate, levelTitle, levelVipIv, levelVipTv, recyclerView, refreshLayout, vipBack,
          vipBg, vipTopSpacer);
    }
    // Runs only after a break; getResourceName turns the int id into its full package:type/entry
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
