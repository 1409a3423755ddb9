/*
 * Wraps the dialog_duel_open layout so callers reach its twenty-six named child views through
 * typed final fields instead of repeated findViewById calls. Callers either inflate, which builds
 * the view tree and passes it to bind, or call bind on a tree they already have. bind looks up
 * each required id in turn and calls the constructor only after all of them are found. A missing
 * id stops the process with a NullPointerException naming that id, so a returned binding always
 * holds every view. The instance keeps no other state, and getRoot hands back the same root that
 * the fields hang from.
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

public final class DialogDuelOpenBinding implements ViewBinding {
  /**
   * The layout's outermost view itself, not a child; bind obtains it by casting the view it was
   * given rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivConsume;

  @NonNull
  public final AppCompatImageView ivFreeze;

  /**
   * Held as an image view here, while DialogDuelOpenLanBinding keeps a view named tvFreezeNum as a
   * RefreshView, so code written against one binding cannot reuse this field with the other.
   */
  @NonNull
  public final AppCompatImageView ivFreezeNum;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCard;

  @NonNull
  public final RefreshView tvCardTip;

  @NonNull
  public final RefreshView tvConsume;

  @NonNull
  public final RefreshView tvConsumeDesc;

  @NonNull
  public final RefreshView tvConsumeTip;

  @NonNull
  public final RefreshView tvFreeze;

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

  @NonNull
  public final RefreshView tvTargetTip;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTimeTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Parameters are positional and many share a type, so swapping two RefreshView arguments
   * compiles yet binds the wrong views; bind is the caller that keeps this order in step with the
   * field list.
   */
  public DialogDuelOpenBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivCard,
      @NonNull AppCompatImageView ivConsume, @NonNull AppCompatImageView ivFreeze,
      @NonNull AppCompatImageView ivFreezeNum, @NonNull AppCompatImageView ivReward,
      @NonNull RecyclerView rvStar, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvTarget,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCard, @NonNull RefreshView tvCardTip,
      @NonNull RefreshView tvConsume, @NonNull RefreshView tvConsumeDesc,
      @NonNull RefreshView tvConsumeTip, @NonNull RefreshView tvFreeze,
      @NonNull RefreshView tvFreezeTip, @NonNull RefreshView tvGame, @NonNull RefreshView tvGameTip,
      @NonNull RefreshView tvOpen, @NonNull RefreshView tvReward,
      @NonNull RefreshView tvRewardTip, @NonNull RefreshView tvStarTip,
      @NonNull RefreshView tvTargetTip, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTimeTip, @NonNull RefreshView tvTitle) {
    // Only stores references and does no lookups or checks, so a caller that builds the binding
    // directly must supply non-null views itself.
    this.root = root;
    this.ivCard = ivCard;
    this.ivConsume = ivConsume;
    this.ivFreeze = ivFreeze;
    this.ivFreezeNum = ivFreezeNum;
    this.ivReward = ivReward;
    this.rvStar = rvStar;
    this.rvTab = rvTab;
    this.rvTarget = rvTarget;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvCardTip = tvCardTip;
    this.tvConsume = tvConsume;
    this.tvConsumeDesc = tvConsumeDesc;
    this.tvConsumeTip = tvConsumeTip;
    this.tvFreeze = tvFreeze;
    this.tvFreezeTip = tvFreezeTip;
    this.tvGame = tvGame;
    this.tvGameTip = tvGameTip;
    this.tvOpen = tvOpen;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvStarTip = tvStarTip;
    this.tvTargetTip = tvTargetTip;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type and gives back the object
   * stored by the constructor on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static DialogDuelOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets parent supply layout params for the root, while
    // the inflater still returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_duel_open, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose descendants carry the ids below, such as one inflated
   * elsewhere; the root's own id is not looked up.
   */
  @NonNull
  public static DialogDuelOpenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each search, it still names
    // the failing id when control leaves the labeled block.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and the return at its
    // end is the only normal exit; the label shares its name with the String declared after the
    // block, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported per call: if tv_consume were absent, the eleven lookups before it succeed, the
      // twelfth fails, and the message names tv_consume even if later ids are missing too.
      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_consume;
      AppCompatImageView ivConsume = ViewBindings.findChildViewById(rootView, id);
      if (ivConsume == null) {
        break missingId;
      }

      id = R.id.iv_freeze;
      AppCompatImageView ivFreeze = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.iv_freeze_num;
      AppCompatImageView ivFreezeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivFreezeNum == null) {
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

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_target;
      RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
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

      id = R.id.tv_consume;
      RefreshView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_consume_desc;
      RefreshView tvConsumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDesc == null) {
        break missingId;
      }

      id = R.id.tv_consume_tip;
      RefreshView tvConsumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTip == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      RefreshView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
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

      // Reached only after all twenty-six lookups succeed; the cast expects the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, and this check comes last.
      return new DialogDuelOpenBinding((ConstraintLayout) rootView, ivCard, ivConsume, ivFreeze,
          ivFreezeNum, ivReward, rvStar, rvTab, rvTarget, tvCancel, tvCard, tvCardTip, tvConsume,
          tvConsumeDesc, tvConsumeTip, tvFreeze, tvFreezeTip, tvGame, tvGameTip, tvOpen, tvReward,
          tvRewardTip, tvStarTip, tvTargetTip, tvTime, tvTimeTip, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // "com.sydarix.miwanland:id/tv_title" when tvTitle is missing, so the message names the id
    // rather than a bare integer. Absence is reported as NullPointerException, never as a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the lookup failure into an exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
