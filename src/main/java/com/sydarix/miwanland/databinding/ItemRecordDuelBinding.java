/*
 * Holds typed references to the views of the item_record_duel layout: a ConstraintLayout root plus
 * fifteen required children, made up of five ef-prefixed views, eight sl-prefixed views and two
 * tv-prefixed views. Callers get an instance from either inflate overload, which inflates the
 * layout and forwards the tree to bind, or by calling bind on a tree they already have. bind
 * resolves every child by ID in the order the fields are declared and stops at the first one not
 * found, so an instance returned by bind has all sixteen fields filled.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemRecordDuelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView efFreezeTv;

  @NonNull
  public final AppCompatImageView efRevokeIv;

  @NonNull
  public final RefreshView efRevokeTipTv;

  @NonNull
  public final RefreshView efRevokeTv;

  /**
   * The sl group has three more members than the ef group: slRewardIv, slRewardRoot and slRewardTv
   * have no ef counterpart, so code that treats both groups alike must handle those separately.
   */
  @NonNull
  public final LinearLayout efRoot;

  @NonNull
  public final RefreshView slFreezeTv;

  @NonNull
  public final AppCompatImageView slRevokeIv;

  @NonNull
  public final RefreshView slRevokeTipTv;

  @NonNull
  public final RefreshView slRevokeTv;

  @NonNull
  public final AppCompatImageView slRewardIv;

  @NonNull
  public final LinearLayout slRewardRoot;

  @NonNull
  public final RefreshView slRewardTv;

  @NonNull
  public final LinearLayout slRoot;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Arguments are taken by position in field order, so the call at the end of bind must list the
   * views in exactly this sequence; swapping two views of the same type, such as efRevokeTv and
   * efRevokeTipTv, would compile and silently bind the wrong widget.
   */
  public ItemRecordDuelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView efFreezeTv, @NonNull AppCompatImageView efRevokeIv,
      @NonNull RefreshView efRevokeTipTv, @NonNull RefreshView efRevokeTv,
      @NonNull LinearLayout efRoot, @NonNull RefreshView slFreezeTv,
      @NonNull AppCompatImageView slRevokeIv, @NonNull RefreshView slRevokeTipTv,
      @NonNull RefreshView slRevokeTv, @NonNull AppCompatImageView slRewardIv,
      @NonNull LinearLayout slRewardRoot, @NonNull RefreshView slRewardTv,
      @NonNull LinearLayout slRoot, @NonNull RefreshView tvTime, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.efFreezeTv = efFreezeTv;
    this.efRevokeIv = efRevokeIv;
    this.efRevokeTipTv = efRevokeTipTv;
    this.efRevokeTv = efRevokeTv;
    this.efRoot = efRoot;
    this.slFreezeTv = slFreezeTv;
    this.slRevokeIv = slRevokeIv;
    this.slRevokeTipTv = slRevokeTipTv;
    this.slRevokeTv = slRevokeTv;
    this.slRewardIv = slRewardIv;
    this.slRewardRoot = slRewardRoot;
    this.slRewardTv = slRewardTv;
    this.slRoot = slRoot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent only supply layout parameters; the manual addView
    // below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDuelBinding bind(@NonNull View rootView) {
    // Holds the ID of the first required child view that is missing.
    int id;
    // Each lookup that returns null records its ID and breaks out of this block to the throw; the
    // label missingId and the String missingId below can share a name because Java keeps labels in
    // a separate namespace. Reading id after the block compiles because every break assigns it
    // first and the only other exit is the return.
    missingId: {
      // findChildViewById hands back the view under the declared type, so an ID that exists on a
      // widget of another class fails here with ClassCastException rather than with the
      // missing-view message.
      RefreshView efFreezeTv = ViewBindings.findChildViewById(rootView, R.id.ef_freeze_tv);
      if (efFreezeTv == null) {
        id = R.id.ef_freeze_tv;
        break missingId;
      }
      AppCompatImageView efRevokeIv = ViewBindings.findChildViewById(rootView, R.id.ef_revoke_iv);
      if (efRevokeIv == null) {
        id = R.id.ef_revoke_iv;
        break missingId;
      }
      RefreshView efRevokeTipTv = ViewBindings.findChildViewById(rootView, R.id.ef_revoke_tip_tv);
      if (efRevokeTipTv == null) {
        id = R.id.ef_revoke_tip_tv;
        break missingId;
      }
      RefreshView efRevokeTv = ViewBindings.findChildViewById(rootView, R.id.ef_revoke_tv);
      if (efRevokeTv == null) {
        id = R.id.ef_revoke_tv;
        break missingId;
      }
      LinearLayout efRoot = ViewBindings.findChildViewById(rootView, R.id.ef_root);
      if (efRoot == null) {
        id = R.id.ef_root;
        break missingId;
      }
      RefreshView slFreezeTv = ViewBindings.findChildViewById(rootView, R.id.sl_freeze_tv);
      if (slFreezeTv == null) {
        id = R.id.sl_freeze_tv;
        break missingId;
      }
      AppCompatImageView slRevokeIv = ViewBindings.findChildViewById(rootView, R.id.sl_revoke_iv);
      if (slRevokeIv == null) {
        id = R.id.sl_revoke_iv;
        break missingId;
      }
      RefreshView slRevokeTipTv = ViewBindings.findChildViewById(rootView, R.id.sl_revoke_tip_tv);
      if (slRevokeTipTv == null) {
        id = R.id.sl_revoke_tip_tv;
        break missingId;
      }
      RefreshView slRevokeTv = ViewBindings.findChildViewById(rootView, R.id.sl_revoke_tv);
      if (slRevokeTv == null) {
        id = R.id.sl_revoke_tv;
        break missingId;
      }
      AppCompatImageView slRewardIv = ViewBindings.findChildViewById(rootView, R.id.sl_reward_iv);
      if (slRewardIv == null) {
        id = R.id.sl_reward_iv;
        break missingId;
      }
      // Example: with a tree holding every view except sl_reward_root and tv_time, the first ten
      // lookups succeed, this eleventh one fails, and the message names sl_reward_root; tv_time is
      // never checked.
      LinearLayout slRewardRoot = ViewBindings.findChildViewById(rootView, R.id.sl_reward_root);
      if (slRewardRoot == null) {
        id = R.id.sl_reward_root;
        break missingId;
      }
      RefreshView slRewardTv = ViewBindings.findChildViewById(rootView, R.id.sl_reward_tv);
      if (slRewardTv == null) {
        id = R.id.sl_reward_tv;
        break missingId;
      }
      LinearLayout slRoot = ViewBindings.findChildViewById(rootView, R.id.sl_root);
      if (slRoot == null) {
        id = R.id.sl_root;
        break missingId;
      }
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemRecordDuelBinding((ConstraintLayout) rootView, efFreezeTv, efRevokeIv,
          efRevokeTipTv, efRevokeTv, efRoot, slFreezeTv, slRevokeIv, slRevokeTipTv, slRevokeTv,
          slRewardIv, slRewardRoot, slRewardTv, slRoot, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the numeric ID as a package:type/entry name, so the
    // NullPointerException message identifies the missing view by its layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
