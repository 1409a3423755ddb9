/*
 * Wraps the dialog_duel layout so its child views can be used as typed fields. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up each required
 * child by id and constructs the binding from them. bind can also be called on a tree that was
 * inflated elsewhere. Every reference is captured once in the constructor and never reassigned, so
 * one binding belongs to exactly one inflated tree.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogDuelBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind sets it to the same object as root, because
   * both come from the view that was passed in.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final RefreshView emptyTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView refreshIv;

  @NonNull
  public final LinearLayout refreshRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Not looked up by id: bind fills it with the passed root view cast to FixRefreshLayout, so it
   * always refers to the same object as rootView.
   */
  @NonNull
  public final FixRefreshLayout root;

  @NonNull
  public final RefreshView tvAccept;

  @NonNull
  public final RefreshView tvChallengeOpen;

  @NonNull
  public final RefreshView tvDuelOpen;

  @NonNull
  public final RefreshView tvTitle;

  public DialogDuelBinding(@NonNull FixRefreshLayout rootView, @NonNull LinearLayout btnRoot,
      @NonNull RefreshView emptyTv, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView refreshIv, @NonNull LinearLayout refreshRoot,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvStar, @NonNull RecyclerView rvTab,
      @NonNull FixRefreshLayout root, @NonNull RefreshView tvAccept,
      @NonNull RefreshView tvChallengeOpen, @NonNull RefreshView tvDuelOpen,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.btnRoot = btnRoot;
    this.emptyTv = emptyTv;
    this.ivClose = ivClose;
    this.refreshIv = refreshIv;
    this.refreshRoot = refreshRoot;
    this.rv = rv;
    this.rvStar = rvStar;
    this.rvTab = rvTab;
    this.root = root;
    this.tvAccept = tvAccept;
    this.tvChallengeOpen = tvChallengeOpen;
    this.tvDuelOpen = tvDuelOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no layout params from a
    // container. The caller attaches the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards if asked. This way
    // bind gets the layout's own root, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.dialog_duel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. The first child that is not found breaks out
    // of this block, so id is left holding that missing id and the code after the block reports
    // it. Example: if empty_tv and tv_title were both absent, the search stops at empty_tv, and
    // the exception names only empty_tv.
    missingId: {
      id = R.id.btn_root;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      RefreshView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      AppCompatImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.refresh_root;
      LinearLayout refreshRoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // This cast throws ClassCastException if the passed view is not a FixRefreshLayout. It runs
      // after the first eight lookups, so a missing view among btn_root through rv_tab is reported
      // before a wrong root type would be.
      FixRefreshLayout root = (FixRefreshLayout) rootView;

      id = R.id.tv_accept;
      RefreshView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_challenge_open;
      RefreshView tvChallengeOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeOpen == null) {
        break missingId;
      }

      id = R.id.tv_duel_open;
      RefreshView tvDuelOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDuelOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The constructor receives the root
      // twice, as rootView and as root.
      return new DialogDuelBinding((FixRefreshLayout) rootView, btnRoot, emptyTv, ivClose,
          refreshIv, refreshRoot, rv, rvStar, rvTab, root, tvAccept, tvChallengeOpen, tvDuelOpen,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
