/*
 * Binds the views of the dialog_gx_tip layout to typed final fields, so callers reach them without
 * their own lookups. Callers either use one of the inflate overloads, which both end in bind, or
 * pass an already inflated view to bind directly. bind resolves all twelve required children by id
 * and throws at the first one it cannot find, so a returned binding never holds a null view. The
 * root is cast to FrameLayout, so the layout's top view must be a FrameLayout.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogGxTipBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot returns it, and it is the view to hand to a dialog or
   * parent container.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView duelCardImage;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Bound to R.id.iv_image, which is not named after this field.
   */
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatImageView kickCardImage;

  @NonNull
  public final LinearLayout coinLayout;

  /**
   * Bound to R.id.ll_root, a child of the root; it is a different view from the root field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RefreshView confirmText;

  @NonNull
  public final RefreshView dataText;

  @NonNull
  public final RefreshView duelCardText;

  @NonNull
  public final RefreshView kickCardText;

  @NonNull
  public final RefreshView tipText;

  @NonNull
  public final RefreshView titleText;

  /**
   * Stores the views as given without checking them; only bind ensures that each one exists.
   */
  public DialogGxTipBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView duelCardImage,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView contentImage,
      @NonNull AppCompatImageView kickCardImage, @NonNull LinearLayout coinLayout,
      @NonNull LinearLayout rootLayout, @NonNull RefreshView confirmText,
      @NonNull RefreshView dataText, @NonNull RefreshView duelCardText,
      @NonNull RefreshView kickCardText, @NonNull RefreshView tipText,
      @NonNull RefreshView titleText) {
    this.root = root;
    this.duelCardImage = duelCardImage;
    this.iconImage = iconImage;
    this.contentImage = contentImage;
    this.kickCardImage = kickCardImage;
    this.coinLayout = coinLayout;
    this.rootLayout = rootLayout;
    this.confirmText = confirmText;
    this.dataText = dataText;
    this.duelCardText = duelCardText;
    this.kickCardText = kickCardText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGxTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGxTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the next step does the
    // attaching; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gx_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGxTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // if both iv_icon and tv_title are absent, only iv_icon is reported because it is checked
    // first.
    missingId: {
      id = R.id.iv_duelCard;
      // findChildViewById searches below rootView, not rootView itself, and returns null for an
      // absent id.
      AppCompatImageView duelCardImage = ViewBindings.findChildViewById(rootView, id);
      if (duelCardImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_kickCard;
      AppCompatImageView kickCardImage = ViewBindings.findChildViewById(rootView, id);
      if (kickCardImage == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_data;
      RefreshView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.tv_duelCard;
      RefreshView duelCardText = ViewBindings.findChildViewById(rootView, id);
      if (duelCardText == null) {
        break missingId;
      }

      id = R.id.tv_kickCard;
      RefreshView kickCardText = ViewBindings.findChildViewById(rootView, id);
      if (kickCardText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new DialogGxTipBinding((FrameLayout) rootView, duelCardImage, iconImage, contentImage,
          kickCardImage, coinLayout, rootLayout, confirmText, dataText, duelCardText, kickCardText,
          tipText, titleText);
    }
    // The name comes in package:type/entry form, for example com.sydarix.miwanland:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
