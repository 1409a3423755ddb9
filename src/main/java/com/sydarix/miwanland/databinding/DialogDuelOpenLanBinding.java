/*
 * Gives typed access to the twenty-two named child views of the dialog_duel_open_lan layout.
 * inflate builds the tree from that layout and hands it to bind. bind finds each required id in a
 * fixed order and constructs the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. Compared with DialogDuelOpenBinding, it adds
 * iv_close and tv_freeze_num, keeps tv_target as a RefreshView instead of a list, and has no
 * rv_tab, rv_target or consume views.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogDuelOpenLanBinding implements ViewBinding {
  /**
   * Bound by casting the view passed to bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFreeze;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCard;

  @NonNull
  public final RefreshView tvCardTip;

  @NonNull
  public final RefreshView tvFreeze;

  @NonNull
  public final RefreshView tvFreezeNum;

  @NonNull
  public final RefreshView tvFreezeTip;

  @NonNull
  public final RefreshView tvGame;

  @NonNull
  public final RefreshView tvGameTip;

  @NonNull
  public final RefreshView tvOpen;

  @NonNull
  public final RefreshView tvReward;

  @NonNull
  public final RefreshView tvRewardTip;

  @NonNull
  public final RefreshView tvStarTip;

  /**
   * A text view under tv_target, where DialogDuelOpenBinding has a RecyclerView under rv_target;
   * both the id and the view type differ between the two bindings.
   */
  @NonNull
  public final RefreshView tvTarget;

  @NonNull
  public final RefreshView tvTargetTip;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTimeTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Argument order must match the order bind passes them in; with so many RefreshView parameters,
   * a swap would compile and quietly bind the wrong view.
   */
  public DialogDuelOpenLanBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFreeze,
      @NonNull AppCompatImageView ivReward, @NonNull RecyclerView rvStar,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCard, @NonNull RefreshView tvCardTip,
      @NonNull RefreshView tvFreeze, @NonNull RefreshView tvFreezeNum,
      @NonNull RefreshView tvFreezeTip, @NonNull RefreshView tvGame, @NonNull RefreshView tvGameTip,
      @NonNull RefreshView tvOpen, @NonNull RefreshView tvReward, @NonNull RefreshView tvRewardTip,
      @NonNull RefreshView tvStarTip, @NonNull RefreshView tvTarget,
      @NonNull RefreshView tvTargetTip, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTimeTip, @NonNull RefreshView tvTitle) {
    // Stores references only, so a caller that skips bind takes on the non-null requirement
    // itself.
    this.root = root;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivFreeze = ivFreeze;
    this.ivReward = ivReward;
    this.rvStar = rvStar;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvCardTip = tvCardTip;
    this.tvFreeze = tvFreeze;
    this.tvFreezeNum = tvFreezeNum;
    this.tvFreezeTip = tvFreezeTip;
    this.tvGame = tvGame;
    this.tvGameTip = tvGameTip;
    this.tvOpen = tvOpen;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvStarTip = tvStarTip;
    this.tvTarget = tvTarget;
    this.tvTargetTip = tvTargetTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored ConstraintLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root detached and without layout
   * params generated by a parent.
   */
  @NonNull
  public static DialogDuelOpenLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelOpenLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root and not parent;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_duel_open_lan, parent, false);
    // Requires a non-null parent when attachToParent is true, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here, after any attach has already happened.
    return bind(root);
  }

  @NonNull
  public static DialogDuelOpenLanBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path below knows which one failed.
    int id;
    // Breaking out of this labeled block is the only route to the error path, and the return at
    // its end is the only successful exit.
    missingId: {
      // Stops at the first missing id in this order; for example, with tv_freeze_num absent, nine
      // lookups succeed, the tenth fails, and that id is reported no matter which later ones are
      // also missing.
      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_freeze;
      AppCompatImageView ivFreeze = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card;
      RefreshView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_tip;
      RefreshView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      RefreshView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_freeze_num;
      RefreshView tvFreezeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeNum == null) {
        break missingId;
      }

      id = R.id.tv_freeze_tip;
      RefreshView tvFreezeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeTip == null) {
        break missingId;
      }

      id = R.id.tv_game;
      RefreshView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_game_tip;
      RefreshView tvGameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RefreshView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      RefreshView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      RefreshView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_star_tip;
      RefreshView tvStarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTip == null) {
        break missingId;
      }

      id = R.id.tv_target;
      RefreshView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_tip;
      RefreshView tvTargetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      RefreshView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups have succeeded; the root is cast last, so a root of
      // another type fails with ClassCastException rather than with the missing-id message.
      return new DialogDuelOpenLanBinding((ConstraintLayout) rootView, ivCard, ivClose, ivFreeze,
          ivReward, rvStar, tvCancel, tvCard, tvCardTip, tvFreeze, tvFreezeNum, tvFreezeTip, tvGame,
          tvGameTip, tvOpen, tvReward, tvRewardTip, tvStarTip, tvTarget, tvTargetTip, tvTime,
          tvTimeTip, tvTitle);
    }
    // Turns the numeric id into its full resource name, e.g. "com.sydarix.miwanland:id/tv_target",
    // and reports it as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure ends in this throw, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
