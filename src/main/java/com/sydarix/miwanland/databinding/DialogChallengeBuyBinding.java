/*
 * Binds the dialog_challenge_buy layout: a LinearLayout root with two image views and six
 * RefreshView children. inflate creates the tree and hands it to bind. bind looks each child up by
 * id in declaration order, stops at the first that is absent, and throws with that id's resource
 * name. The constructor just stores what bind found.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogChallengeBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ivAdd and ivDel are plain AppCompatImageView references; any click handling or count logic
   * around them belongs to the caller.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCard;

  @NonNull
  public final RefreshView tvConfirm;

  /**
   * The binding holds no number itself, so whatever tvNum shows is set by the caller.
   */
  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvPrice;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Performs no checks; bind is the path that guarantees each argument is non-null.
   */
  public DialogChallengeBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDel,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCard, @NonNull RefreshView tvConfirm,
      @NonNull RefreshView tvNum, @NonNull RefreshView tvPrice, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root unchanged on each call.
    return rootView;
  }

  @NonNull
  public static DialogChallengeBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it after
   * inflating.
   */
  @NonNull
  public static DialogChallengeBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_challenge_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both tv_card and tv_title were missing, tv_card is reported, since it is looked up first.
    missingId: {
      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      RefreshView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChallengeBuyBinding((LinearLayout) rootView, ivAdd, ivDel, tvCancel, tvCard,
          tvConfirm, tvNum, tvPrice, tvTitle);
    }
    // getResourceName maps the stored id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
