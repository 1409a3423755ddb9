/*
 * Holds typed references to the views of the item_event_level layout, so callers can reach them
 * without their own lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds the ten id-tagged descendant views and stops at the first one that is absent,
 * reporting its resource name. Otherwise it passes all ten, with the root, to the constructor. The
 * resulting instance keeps the views in final fields and returns the top view from getRoot.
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
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * 等级赛
 */
public final class ItemEventLevelBinding implements ViewBinding {
  /**
   * The layout's top view, cast from whatever view bind received; every other field is a view
   * found beneath it by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView levelIv;

  @NonNull
  public final LinearLayout levelRoot;

  @NonNull
  public final RefreshView levelTv;

  @NonNull
  public final RefreshView tvAddress;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvRank;

  @NonNull
  public final RefreshView tvScore;

  @NonNull
  public final RefreshView tvTimeName;

  public ItemEventLevelBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView levelIv,
      @NonNull LinearLayout levelRoot, @NonNull RefreshView levelTv, @NonNull RefreshView tvAddress,
      @NonNull RefreshView tvName, @NonNull RefreshView tvRank, @NonNull RefreshView tvScore,
      @NonNull RefreshView tvTimeName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivRank = ivRank;
    this.levelIv = levelIv;
    this.levelRoot = levelRoot;
    this.levelTv = levelTv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ItemEventLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * The layout is always inflated with attachToRoot false, so a given parent still supplies layout
   * parameters for the root. Attaching is done by hand afterwards so that the root, not the
   * parent, is what reaches bind.
   */
  @NonNull
  public static ItemEventLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventLevelBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching. After any break, it therefore holds the id
    // of the first required view that was not found. Views are checked in the order listed, so
    // only that first one is reported.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.level_iv;
      AppCompatImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_root;
      LinearLayout levelRoot = ViewBindings.findChildViewById(rootView, id);
      if (levelRoot == null) {
        break missingId;
      }

      id = R.id.level_tv;
      RefreshView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RefreshView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      RefreshView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      RefreshView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      RefreshView tvTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws a ClassCastException if the
      // given view is not a ConstraintLayout.
      return new ItemEventLevelBinding((ConstraintLayout) rootView, civHead, ivRank, levelIv,
          levelRoot, levelTv, tvAddress, tvName, tvRank, tvScore, tvTimeName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view. The NullPointerException signals that the view passed to bind lacks
    // that required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
