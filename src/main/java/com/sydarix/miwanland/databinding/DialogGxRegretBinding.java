/*
 * Binds the dialog_gx_regret layout to typed final fields: a ConstraintLayout root and eighteen
 * children. These include two parallel groups of six ids, prefixed gxh and gxv, each with a root,
 * a score and four coin views. inflate creates the tree and passes it to bind, which resolves
 * every id in order and builds an instance through the constructor. If an id is absent, bind
 * throws and names the first one that is missing, so both groups and the other views are all
 * required together.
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
import com.sydarix.miwanland.widget.TimeRefreshView;

public final class DialogGxRegretBinding implements ViewBinding {
  /**
   * Layout top, the object bind receives, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView gxhCoinRemain;

  @NonNull
  public final RefreshView gxhCoinRemainTip;

  @NonNull
  public final RefreshView gxhCoinReward;

  @NonNull
  public final RefreshView gxhCoinRewardTip;

  @NonNull
  public final LinearLayout gxhRoot;

  @NonNull
  public final RefreshView gxhScore;

  @NonNull
  public final RefreshView gxvCoinRemain;

  @NonNull
  public final RefreshView gxvCoinRemainTip;

  @NonNull
  public final RefreshView gxvCoinReward;

  @NonNull
  public final RefreshView gxvCoinRewardTip;

  @NonNull
  public final LinearLayout gxvRoot;

  @NonNull
  public final RefreshView gxvScore;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout scoreRoot;

  @NonNull
  public final RefreshView scoreTitleTv;

  @NonNull
  public final RefreshView scoreTv;

  /**
   * The only field typed TimeRefreshView; its lookup fails with ClassCastException if tv_btn
   * resolves to a plain RefreshView or any other class.
   */
  @NonNull
  public final TimeRefreshView tvBtn;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Copies the resolved views into final fields without checks; bind is the path that ensures each
   * is non-null.
   */
  public DialogGxRegretBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView gxhCoinRemain, @NonNull RefreshView gxhCoinRemainTip,
      @NonNull RefreshView gxhCoinReward, @NonNull RefreshView gxhCoinRewardTip,
      @NonNull LinearLayout gxhRoot, @NonNull RefreshView gxhScore,
      @NonNull RefreshView gxvCoinRemain, @NonNull RefreshView gxvCoinRemainTip,
      @NonNull RefreshView gxvCoinReward, @NonNull RefreshView gxvCoinRewardTip,
      @NonNull LinearLayout gxvRoot, @NonNull RefreshView gxvScore,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout scoreRoot,
      @NonNull RefreshView scoreTitleTv, @NonNull RefreshView scoreTv,
      @NonNull TimeRefreshView tvBtn, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.gxhCoinRemain = gxhCoinRemain;
    this.gxhCoinRemainTip = gxhCoinRemainTip;
    this.gxhCoinReward = gxhCoinReward;
    this.gxhCoinRewardTip = gxhCoinRewardTip;
    this.gxhRoot = gxhRoot;
    this.gxhScore = gxhScore;
    this.gxvCoinRemain = gxvCoinRemain;
    this.gxvCoinRemainTip = gxvCoinRemainTip;
    this.gxvCoinReward = gxvCoinReward;
    this.gxvCoinRewardTip = gxvCoinRewardTip;
    this.gxvRoot = gxvRoot;
    this.gxvScore = gxvScore;
    this.ivImage = ivImage;
    this.scoreRoot = scoreRoot;
    this.scoreTitleTv = scoreTitleTv;
    this.scoreTv = scoreTv;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGxRegretBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGxRegretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind expects. parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_gx_regret, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogGxRegretBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.gxh_coin_remain;
      // Each lookup result is cast to its declared type when assigned, so a view of the wrong
      // class under an expected id throws ClassCastException rather than taking the missing-id
      // path.
      RefreshView gxhCoinRemain = ViewBindings.findChildViewById(rootView, id);
      if (gxhCoinRemain == null) {
        break missingId;
      }

      id = R.id.gxh_coin_remain_tip;
      RefreshView gxhCoinRemainTip = ViewBindings.findChildViewById(rootView, id);
      if (gxhCoinRemainTip == null) {
        break missingId;
      }

      id = R.id.gxh_coin_reward;
      RefreshView gxhCoinReward = ViewBindings.findChildViewById(rootView, id);
      if (gxhCoinReward == null) {
        break missingId;
      }

      id = R.id.gxh_coin_reward_tip;
      RefreshView gxhCoinRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (gxhCoinRewardTip == null) {
        break missingId;
      }

      id = R.id.gxh_root;
      LinearLayout gxhRoot = ViewBindings.findChildViewById(rootView, id);
      if (gxhRoot == null) {
        break missingId;
      }

      id = R.id.gxh_score;
      RefreshView gxhScore = ViewBindings.findChildViewById(rootView, id);
      if (gxhScore == null) {
        break missingId;
      }

      // The gxv group repeats the gxh group's six lookups in the same order. Missing only gxv
      // views therefore reports a gxv id, once all six gxh lookups have passed.
      id = R.id.gxv_coin_remain;
      RefreshView gxvCoinRemain = ViewBindings.findChildViewById(rootView, id);
      if (gxvCoinRemain == null) {
        break missingId;
      }

      id = R.id.gxv_coin_remain_tip;
      RefreshView gxvCoinRemainTip = ViewBindings.findChildViewById(rootView, id);
      if (gxvCoinRemainTip == null) {
        break missingId;
      }

      id = R.id.gxv_coin_reward;
      RefreshView gxvCoinReward = ViewBindings.findChildViewById(rootView, id);
      if (gxvCoinReward == null) {
        break missingId;
      }

      id = R.id.gxv_coin_reward_tip;
      RefreshView gxvCoinRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (gxvCoinRewardTip == null) {
        break missingId;
      }

      id = R.id.gxv_root;
      LinearLayout gxvRoot = ViewBindings.findChildViewById(rootView, id);
      if (gxvRoot == null) {
        break missingId;
      }

      id = R.id.gxv_score;
      RefreshView gxvScore = ViewBindings.findChildViewById(rootView, id);
      if (gxvScore == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.score_root;
      LinearLayout scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.score_title_tv;
      RefreshView scoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitleTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      RefreshView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TimeRefreshView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all eighteen lookups succeed, and it throws
      // ClassCastException for a non-ConstraintLayout root.
      return new DialogGxRegretBinding((ConstraintLayout) rootView, gxhCoinRemain, gxhCoinRemainTip,
          gxhCoinReward, gxhCoinRewardTip, gxhRoot, gxhScore, gxvCoinRemain, gxvCoinRemainTip,
          gxvCoinReward, gxvCoinRewardTip, gxvRoot, gxvScore, ivImage, scoreRoot, scoreTitleTv,
          scoreTv, tvBtn, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name returned belongs to
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.sydarix.miwanland:id/gxh_coin_remain" when
    // that is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
