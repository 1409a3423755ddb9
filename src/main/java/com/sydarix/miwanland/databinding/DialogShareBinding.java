/*
 * Binds the dialog_share layout to typed fields: a FrameLayout root with a RoundedImageView, three
 * AppCompatImageView children, a LinearLayout and eight RefreshView children. inflate turns the
 * layout resource into views, optionally adds the root to a parent, and gives it to bind. bind
 * resolves all thirteen ids one after another and returns a binding only if each is found; the
 * first id with no matching view ends the search and is named in a NullPointerException.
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
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

public final class DialogShareBinding implements ViewBinding {
  /**
   * bind casts the incoming root to FrameLayout, so the dialog_share layout must have a
   * FrameLayout at its top.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCode;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvCopyLink;

  @NonNull
  public final RefreshView tvInviteFriends;

  @NonNull
  public final RefreshView tvMoments;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvSaveImage;

  /**
   * Parameters follow the same order as the lookups in bind, root first and then the thirteen
   * found views.
   */
  public DialogShareBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivImage3, @NonNull LinearLayout llImage,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCode, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvCopyLink, @NonNull RefreshView tvInviteFriends,
      @NonNull RefreshView tvMoments, @NonNull RefreshView tvName,
      @NonNull RefreshView tvSaveImage) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llImage = llImage;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCoin = tvCoin;
    this.tvCopyLink = tvCopyLink;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMoments = tvMoments;
    this.tvName = tvName;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the layout's own root comes back even when a parent is given, which
    // bind needs in order to search its children and cast it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id points at the view just
    // found missing.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById is generic, so the view with id iv_head must be a RoundedImageView or
      // subclass; a view of another class fails here with a ClassCastException rather than being
      // reported as missing.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      RefreshView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      RefreshView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_invite_friends;
      RefreshView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      RefreshView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      RefreshView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; any break skips this return.
      return new DialogShareBinding((FrameLayout) rootView, ivHead, ivImage1, ivImage2, ivImage3,
          llImage, tvCancel, tvCode, tvCoin, tvCopyLink, tvInviteFriends, tvMoments, tvName,
          tvSaveImage);
    }
    // Example: if iv_head, the first lookup, is absent, no other id is checked and the message
    // shows the name of R.id.iv_head as resolved by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
