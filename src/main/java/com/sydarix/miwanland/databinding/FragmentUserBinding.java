/*
 * Holds typed references to the views of the fragment_user layout so callers can reach them
 * without separate lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id and constructs the binding only when
 * every one is found. A missing child stops the lookup at that id and raises a
 * NullPointerException naming it, so an object with a null field is never created. The root is
 * cast to FixRefreshLayout and stored twice, as rootView and as refreshLayout, so both fields
 * point to the same view.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView coinIv;

  @NonNull
  public final ConstraintLayout coinRoot;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final AppCompatImageView scoreIv;

  @NonNull
  public final ConstraintLayout scoreRoot;

  @NonNull
  public final RefreshView scoreTv;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView userBg;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final RefreshView userId;

  @NonNull
  public final AppCompatImageView userKf;

  @NonNull
  public final AppCompatImageView userLevelIv;

  @NonNull
  public final ConstraintLayout userLevelMain;

  @NonNull
  public final ProgressBar userLevelPb;

  @NonNull
  public final LinearLayout userLevelRoot;

  @NonNull
  public final AppCompatImageView userLevelTip;

  @NonNull
  public final RefreshView userLevelTv;

  @NonNull
  public final RefreshView userLevelUpgrade;

  @NonNull
  public final RefreshView userName;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final AppCompatImageView userSetting;

  @NonNull
  public final View userZw;

  /**
   * Only stores the given views and checks nothing, so the non-null guarantee of the fields rests
   * on bind or on whoever calls this directly.
   */
  public FragmentUserBinding(@NonNull FixRefreshLayout rootView, @NonNull AppCompatImageView coinIv,
      @NonNull ConstraintLayout coinRoot, @NonNull RefreshView coinTv,
      @NonNull AppCompatImageView scoreIv, @NonNull ConstraintLayout scoreRoot,
      @NonNull RefreshView scoreTv, @NonNull FixRefreshLayout refreshLayout,
      @NonNull AppCompatImageView userBg, @NonNull RoundedImageView userHead,
      @NonNull RefreshView userId, @NonNull AppCompatImageView userKf,
      @NonNull AppCompatImageView userLevelIv, @NonNull ConstraintLayout userLevelMain,
      @NonNull ProgressBar userLevelPb, @NonNull LinearLayout userLevelRoot,
      @NonNull AppCompatImageView userLevelTip, @NonNull RefreshView userLevelTv,
      @NonNull RefreshView userLevelUpgrade, @NonNull RefreshView userName,
      @NonNull RecyclerView userRv, @NonNull AppCompatImageView userSetting,
      @NonNull View userZw) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.coinRoot = coinRoot;
    this.coinTv = coinTv;
    this.scoreIv = scoreIv;
    this.scoreRoot = scoreRoot;
    this.scoreTv = scoreTv;
    this.refreshLayout = refreshLayout;
    this.userBg = userBg;
    this.userHead = userHead;
    this.userId = userId;
    this.userKf = userKf;
    this.userLevelIv = userLevelIv;
    this.userLevelMain = userLevelMain;
    this.userLevelPb = userLevelPb;
    this.userLevelRoot = userLevelRoot;
    this.userLevelTip = userLevelTip;
    this.userLevelTv = userLevelTv;
    this.userLevelUpgrade = userLevelUpgrade;
    this.userName = userName;
    this.userRv = userRv;
    this.userSetting = userSetting;
    this.userZw = userZw;
  }

  /**
   * Returns the same instance as refreshLayout, typed as FixRefreshLayout rather than as a plain
   * View.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout attributes get no container to build layout
   * params from, and the result is left unattached.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching by
    // hand below keeps bind receiving the layout's own root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, coin_iv first and user_zw last, and reports only the
   * first one it fails to find.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at any break it holds exactly the id whose lookup
    // came back null.
    missingId: {
      // For example, if coin_iv is found but coin_root is not, the break at coin_root leaves id
      // equal to R.id.coin_root and the exception names that resource.
      id = R.id.coin_iv;
      AppCompatImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      id = R.id.coin_root;
      ConstraintLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RefreshView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.score_iv;
      AppCompatImageView scoreIv = ViewBindings.findChildViewById(rootView, id);
      if (scoreIv == null) {
        break missingId;
      }

      id = R.id.score_root;
      ConstraintLayout scoreRoot = ViewBindings.findChildViewById(rootView, id);
      if (scoreRoot == null) {
        break missingId;
      }

      id = R.id.score_tv;
      RefreshView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up by id, since the refresh layout is the
      // root view of this layout.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.user_bg;
      AppCompatImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_id;
      RefreshView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_kf;
      AppCompatImageView userKf = ViewBindings.findChildViewById(rootView, id);
      if (userKf == null) {
        break missingId;
      }

      id = R.id.user_level_iv;
      AppCompatImageView userLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelIv == null) {
        break missingId;
      }

      id = R.id.user_level_main;
      ConstraintLayout userLevelMain = ViewBindings.findChildViewById(rootView, id);
      if (userLevelMain == null) {
        break missingId;
      }

      id = R.id.user_level_pb;
      ProgressBar userLevelPb = ViewBindings.findChildViewById(rootView, id);
      if (userLevelPb == null) {
        break missingId;
      }

      id = R.id.user_level_root;
      LinearLayout userLevelRoot = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRoot == null) {
        break missingId;
      }

      id = R.id.user_level_tip;
      AppCompatImageView userLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTip == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      RefreshView userLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTv == null) {
        break missingId;
      }

      id = R.id.user_level_upgrade;
      RefreshView userLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (userLevelUpgrade == null) {
        break missingId;
      }

      id = R.id.user_name;
      RefreshView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rv;
      RecyclerView userRv = ViewBindings.findChildViewById(rootView, id);
      if (userRv == null) {
        break missingId;
      }

      id = R.id.user_setting;
      AppCompatImageView userSetting = ViewBindings.findChildViewById(rootView, id);
      if (userSetting == null) {
        break missingId;
      }

      id = R.id.user_zw;
      View userZw = ViewBindings.findChildViewById(rootView, id);
      if (userZw == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is cast again for the rootView
      // parameter, giving the same object as refreshLayout.
      return new FragmentUserBinding((FixRefreshLayout) rootView, coinIv, coinRoot, coinTv,
          scoreIv, scoreRoot, scoreTv, refreshLayout, userBg, userHead, userId, userKf, userLevelIv,
          userLevelMain, userLevelPb, userLevelRoot, userLevelTip, userLevelTv, userLevelUpgrade,
          userName, userRv, userSetting, userZw);
    }
    // getResourceName gives the package-qualified form package:id/entry, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
