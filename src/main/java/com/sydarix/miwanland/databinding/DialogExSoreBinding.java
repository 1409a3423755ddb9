/*
 * Binds the dialog_ex_sore layout, giving typed access to its ConstraintLayout root and ten
 * required children, among them the MyEditText et_coin and the LinearLayout fields btn_root and
 * et_root. The inflate overloads create the view tree and pass its root to bind, which resolves
 * every child by ID and fails fast with the resource name of the first one not found. Nested
 * children are found as well, since each lookup searches the whole subtree below the root, so each
 * field needs its own ID in the layout.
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
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogExSoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout btnRoot;

  /**
   * Typed as MyEditText, so the view with ID et_coin must really be that class; the implicit cast
   * on the lookup result throws ClassCastException for any other class.
   */
  @NonNull
  public final MyEditText etCoin;

  @NonNull
  public final AppCompatImageView etCoinIv;

  @NonNull
  public final LinearLayout etRoot;

  @NonNull
  public final RefreshView etTipTv;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvExchange;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Every argument is stored without a null check; bind is what ensures all eleven views exist
   * before calling this.
   */
  public DialogExSoreBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout btnRoot,
      @NonNull MyEditText etCoin, @NonNull AppCompatImageView etCoinIv,
      @NonNull LinearLayout etRoot, @NonNull RefreshView etTipTv,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvExchange, @NonNull RefreshView tvTip, @NonNull RefreshView tvTitle) {
    this.root = root;
    this.btnRoot = btnRoot;
    this.etCoin = etCoin;
    this.etCoinIv = etCoinIv;
    this.etRoot = etRoot;
    this.etTipTv = etTipTv;
    this.ivImage = ivImage;
    this.tvCancel = tvCancel;
    this.tvExchange = tvExchange;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogExSoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExSoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_ex_sore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExSoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if btn_root is missing the error names it even when later
      // IDs are missing too.
      id = R.id.btn_root;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.et_coin;
      MyEditText etCoin = ViewBindings.findChildViewById(rootView, id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.et_coin_iv;
      AppCompatImageView etCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (etCoinIv == null) {
        break missingId;
      }

      id = R.id.et_root;
      LinearLayout etRoot = ViewBindings.findChildViewById(rootView, id);
      if (etRoot == null) {
        break missingId;
      }

      id = R.id.et_tip_tv;
      RefreshView etTipTv = ViewBindings.findChildViewById(rootView, id);
      if (etTipTv == null) {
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

      id = R.id.tv_exchange;
      RefreshView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // DialogEventTipBinding also looks up tv_title, but each binding searches only inside its
      // own rootView, so the shared ID does not make the two bindings find each other's views.
      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout.
      return new DialogExSoreBinding((ConstraintLayout) rootView, btnRoot, etCoin, etCoinIv, etRoot,
          etTipTv, ivImage, tvCancel, tvExchange, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
