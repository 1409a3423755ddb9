/*
 * Binds the dialog_bind_phone layout to typed fields, with a ConstraintLayout as the root. The
 * inflate overloads build the layout and defer to bind. bind finds the eight child views in the
 * order the fields are declared and throws on the first one it cannot find, so only a fully
 * resolved tree produces an instance.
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
import com.sydarix.miwanland.widget.CountDownTextView;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogBindPhoneBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other dialogs here, this root is a ConstraintLayout, and
   * bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout codeRoot;

  /**
   * etCode and etPhone share the type MyEditText, so only the field name tells them apart; bind
   * fills each from a different id.
   */
  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCancel;

  /**
   * Exposed as the project's CountDownTextView so the caller can use its own methods without
   * casting. The binding does not start or stop anything on it.
   */
  @NonNull
  public final CountDownTextView tvCdt;

  @NonNull
  public final RefreshView tvClaim;

  @NonNull
  public final RefreshView tvCoin;

  public DialogBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout codeRoot, @NonNull MyEditText etCode, @NonNull MyEditText etPhone,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvCancel,
      @NonNull CountDownTextView tvCdt, @NonNull RefreshView tvClaim, @NonNull RefreshView tvCoin) {
    this.rootView = rootView;
    this.codeRoot = codeRoot;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvCdt = tvCdt;
    this.tvClaim = tvClaim;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only when attachToParent is true, so a
   * null parent is accepted only together with false.
   */
  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups go in a fixed order, so the exception names the earliest missing id: with both
    // et_code and tv_coin absent, it reports et_code.
    missingId: {
      id = R.id.code_root;
      LinearLayout codeRoot = ViewBindings.findChildViewById(rootView, id);
      if (codeRoot == null) {
        break missingId;
      }

      id = R.id.et_code;
      MyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cdt;
      CountDownTextView tvCdt = ViewBindings.findChildViewById(rootView, id);
      if (tvCdt == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      RefreshView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Reached once all eight lookups have succeeded.
      return new DialogBindPhoneBinding((ConstraintLayout) rootView, codeRoot, etCode, etPhone,
          ivImage, tvCancel, tvCdt, tvClaim, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
