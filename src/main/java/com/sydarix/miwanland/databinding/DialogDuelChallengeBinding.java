/*
 * Wraps the dialog_duel_challenge layout so its child views can be used as typed fields. Both
 * inflate overloads create the tree from that layout and pass its root to bind. bind searches for
 * thirty-one required children in a fixed order and builds the binding once all are found. The
 * first missing view stops the search and raises an exception that names its id. The constructor
 * only stores references, so bind is the only path that checks the layout actually contains each
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogDuelChallengeBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot. bind casts the passed view
   * to this type only after every child lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivTaskIcon;

  /**
   * First of three parallel groups (one, two and three). Each group is a LinearLayout container,
   * an image and a RefreshView, and bind requires all nine views.
   */
  @NonNull
  public final AppCompatImageView oneCoinIv;

  @NonNull
  public final LinearLayout oneCoinRoot;

  @NonNull
  public final RefreshView oneCoinTv;

  @NonNull
  public final LinearLayout rootCoin;

  /**
   * Found by the rv_tab id, which is the same R.id constant used by the other duel layouts. Each
   * binding searches only the tree it was given, so there is no clash between layouts.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatImageView threeCoinIv;

  @NonNull
  public final LinearLayout threeCoinRoot;

  @NonNull
  public final RefreshView threeCoinTv;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCard;

  @NonNull
  public final RefreshView tvCardTip;

  @NonNull
  public final RefreshView tvChallengeTip;

  @NonNull
  public final RefreshView tvNow;

  @NonNull
  public final RefreshView tvReward;

  @NonNull
  public final RefreshView tvRewardTip;

  @NonNull
  public final RefreshView tvStarNum;

  @NonNull
  public final RefreshView tvStarTip;

  @NonNull
  public final RefreshView tvTaskNum;

  @NonNull
  public final RefreshView tvTaskTip;

  @NonNull
  public final RefreshView tvTaskTip1;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTimeTip;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final AppCompatImageView twoCoinIv;

  @NonNull
  public final LinearLayout twoCoinRoot;

  @NonNull
  public final RefreshView twoCoinTv;

  /**
   * Declared as plain View, so any view type that carries the view_zw id is accepted without a
   * cast.
   */
  @NonNull
  public final View viewZw;

  /**
   * Stores the references without checking them. A caller that constructs this directly, instead
   * of using bind, must make sure the views come from one tree.
   */
  public DialogDuelChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCard, @NonNull AppCompatImageView ivReward,
      @NonNull AppCompatImageView ivStar, @NonNull AppCompatImageView ivTaskIcon,
      @NonNull AppCompatImageView oneCoinIv, @NonNull LinearLayout oneCoinRoot,
      @NonNull RefreshView oneCoinTv, @NonNull LinearLayout rootCoin, @NonNull RecyclerView rvTab,
      @NonNull AppCompatImageView threeCoinIv, @NonNull LinearLayout threeCoinRoot,
      @NonNull RefreshView threeCoinTv, @NonNull RefreshView tvCancel, @NonNull RefreshView tvCard,
      @NonNull RefreshView tvCardTip, @NonNull RefreshView tvChallengeTip,
      @NonNull RefreshView tvNow, @NonNull RefreshView tvReward, @NonNull RefreshView tvRewardTip,
      @NonNull RefreshView tvStarNum, @NonNull RefreshView tvStarTip,
      @NonNull RefreshView tvTaskNum, @NonNull RefreshView tvTaskTip,
      @NonNull RefreshView tvTaskTip1, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTimeTip, @NonNull RefreshView tvTitle,
      @NonNull AppCompatImageView twoCoinIv, @NonNull LinearLayout twoCoinRoot,
      @NonNull RefreshView twoCoinTv, @NonNull View viewZw) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivReward = ivReward;
    this.ivStar = ivStar;
    this.ivTaskIcon = ivTaskIcon;
    this.oneCoinIv = oneCoinIv;
    this.oneCoinRoot = oneCoinRoot;
    this.oneCoinTv = oneCoinTv;
    this.rootCoin = rootCoin;
    this.rvTab = rvTab;
    this.threeCoinIv = threeCoinIv;
    this.threeCoinRoot = threeCoinRoot;
    this.threeCoinTv = threeCoinTv;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvCardTip = tvCardTip;
    this.tvChallengeTip = tvChallengeTip;
    this.tvNow = tvNow;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvStarNum = tvStarNum;
    this.tvStarTip = tvStarTip;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskTip = tvTaskTip;
    this.tvTaskTip1 = tvTaskTip1;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
    this.twoCoinIv = twoCoinIv;
    this.twoCoinRoot = twoCoinRoot;
    this.twoCoinTv = twoCoinTv;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; all child fields sit beneath it. This is the view to
    // hand to a dialog or a container.
    return rootView;
  }

  @NonNull
  public static DialogDuelChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root element gets no layout params
    // from a container. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach the view. When attaching, LayoutInflater returns the parent
    // instead of the inflated root. Adding the view manually keeps root pointing at the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.dialog_duel_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on a break id still holds the id that failed.
    // The code after the block reads it from there. Example: if tv_now and view_zw are both
    // absent, the search stops at tv_now, which comes first, and only tv_now is reported.
    // Reordering these steps changes which missing id is reported first.
    missingId: {
      id = R.id.iv_card;
      AppCompatImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      AppCompatImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.one_coin_iv;
      AppCompatImageView oneCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinIv == null) {
        break missingId;
      }

      id = R.id.one_coin_root;
      LinearLayout oneCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinRoot == null) {
        break missingId;
      }

      id = R.id.one_coin_tv;
      // The RefreshView views in this layout are looked up by the same generic call as the other
      // views. A view with the right id but a different class would not fail here, only when the
      // result is used as a RefreshView.
      RefreshView oneCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinTv == null) {
        break missingId;
      }

      id = R.id.root_coin;
      LinearLayout rootCoin = ViewBindings.findChildViewById(rootView, id);
      if (rootCoin == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.three_coin_iv;
      AppCompatImageView threeCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinIv == null) {
        break missingId;
      }

      id = R.id.three_coin_root;
      LinearLayout threeCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinRoot == null) {
        break missingId;
      }

      id = R.id.three_coin_tv;
      RefreshView threeCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinTv == null) {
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

      id = R.id.tv_challenge_tip;
      RefreshView tvChallengeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTip == null) {
        break missingId;
      }

      id = R.id.tv_now;
      RefreshView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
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

      id = R.id.tv_star_num;
      RefreshView tvStarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.tv_star_tip;
      RefreshView tvStarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTip == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      RefreshView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      RefreshView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      // tv_task_tip1 is a separate id from tv_task_tip, and both are required.
      id = R.id.tv_task_tip1;
      RefreshView tvTaskTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip1 == null) {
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

      id = R.id.two_coin_iv;
      AppCompatImageView twoCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinIv == null) {
        break missingId;
      }

      id = R.id.two_coin_root;
      LinearLayout twoCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinRoot == null) {
        break missingId;
      }

      id = R.id.two_coin_tv;
      RefreshView twoCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinTv == null) {
        break missingId;
      }

      // The last lookup; if it succeeds, every required child has been found.
      id = R.id.view_zw;
      View viewZw = ViewBindings.findChildViewById(rootView, id);
      if (viewZw == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups succeed. So a missing child is
      // always reported before a wrong root type, which would throw ClassCastException instead.
      return new DialogDuelChallengeBinding((ConstraintLayout) rootView, ivCard, ivReward, ivStar,
          ivTaskIcon, oneCoinIv, oneCoinRoot, oneCoinTv, rootCoin, rvTab, threeCoinIv,
          threeCoinRoot, threeCoinTv, tvCancel, tvCard, tvCardTip, tvChallengeTip, tvNow, tvReward,
          tvRewardTip, tvStarNum, tvStarTip, tvTaskNum, tvTaskTip, tvTaskTip1, tvTime, tvTimeTip,
          tvTitle, twoCoinIv, twoCoinRoot, twoCoinTv, viewZw);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
