package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Views of dialog_duel_accept, the accept-duel dialog. Only bind() creates it, and it stores
 * every field, so no field is null once an instance exists.
 */
public final class DialogDuelAcceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivFreeze;

  @NonNull
  public final AppCompatImageView ivFreezeNum;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivSmallImage;

  @NonNull
  public final RefreshView tvAccept;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCardNum;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvFreeze;

  @NonNull
  public final RefreshView tvGameName;

  @NonNull
  public final RefreshView tvReward;

  @NonNull
  public final RefreshView tvTarget;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvUserName;

  public DialogDuelAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCard, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView ivFreeze, @NonNull AppCompatImageView ivFreezeNum,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivReward,
      @NonNull AppCompatImageView ivSmallImage, @NonNull RefreshView tvAccept,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCardNum, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvFreeze, @NonNull RefreshView tvGameName,
      @NonNull RefreshView tvReward, @NonNull RefreshView tvTarget, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvUserName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCoin = ivCoin;
    this.ivFreeze = ivFreeze;
    this.ivFreezeNum = ivFreezeNum;
    this.ivHead = ivHead;
    this.ivReward = ivReward;
    this.ivSmallImage = ivSmallImage;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvCardNum = tvCardNum;
    this.tvCoin = tvCoin;
    this.tvFreeze = tvFreeze;
    this.tvGameName = tvGameName;
    this.tvReward = tvReward;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuelAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_duel_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelAcceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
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

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_small_image;
      AppCompatImageView ivSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImage == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      RefreshView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      RefreshView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      RefreshView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      RefreshView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      RefreshView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_target;
      RefreshView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      RefreshView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogDuelAcceptBinding((ConstraintLayout) rootView, ivCard, ivCoin, ivFreeze,
          ivFreezeNum, ivHead, ivReward, ivSmallImage, tvAccept, tvCancel, tvCardNum, tvCoin,
          tvFreeze, tvGameName, tvReward, tvTarget, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
