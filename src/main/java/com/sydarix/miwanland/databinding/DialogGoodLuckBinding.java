/*
 * Binds the dialog_good_luck layout to typed fields: its root LinearLayout and eighteen child
 * views, among them two radio buttons in a RadioGroup, an edit field, two RecyclerViews and
 * several image and text views. inflate creates the tree from the layout and passes it to bind,
 * and that is the path that fills an instance. bind resolves all eighteen ids in a fixed order, so
 * every one of them is required. A layout variant lacking any of them fails with an exception
 * naming the first id that is absent.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogGoodLuckBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton codeCodeRb;

  @NonNull
  public final MyEditText codeEtEt;

  @NonNull
  public final LinearLayout codeEtRoot;

  @NonNull
  public final RefreshView codeEtTv;

  @NonNull
  public final AppCompatRadioButton codeExRb;

  @NonNull
  public final RadioGroup codeRg;

  @NonNull
  public final FrameLayout codeRoot;

  @NonNull
  public final RecyclerView codeRv;

  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatImageView glCbIv;

  @NonNull
  public final RefreshView glCbTv;

  @NonNull
  public final RecyclerView glRv;

  @NonNull
  public final RefreshView glTip;

  @NonNull
  public final RefreshView glTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivClose1;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvEmpty;

  /**
   * Assigns each resolved view to its final field without checking it. Going through bind is what
   * guarantees none are null.
   */
  public DialogGoodLuckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton codeCodeRb, @NonNull MyEditText codeEtEt,
      @NonNull LinearLayout codeEtRoot, @NonNull RefreshView codeEtTv,
      @NonNull AppCompatRadioButton codeExRb, @NonNull RadioGroup codeRg,
      @NonNull FrameLayout codeRoot, @NonNull RecyclerView codeRv,
      @NonNull ConstraintLayout contentRoot, @NonNull AppCompatImageView glCbIv,
      @NonNull RefreshView glCbTv, @NonNull RecyclerView glRv, @NonNull RefreshView glTip,
      @NonNull RefreshView glTitle, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivClose1, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvEmpty) {
    this.rootView = rootView;
    this.codeCodeRb = codeCodeRb;
    this.codeEtEt = codeEtEt;
    this.codeEtRoot = codeEtRoot;
    this.codeEtTv = codeEtTv;
    this.codeExRb = codeExRb;
    this.codeRg = codeRg;
    this.codeRoot = codeRoot;
    this.codeRv = codeRv;
    this.contentRoot = contentRoot;
    this.glCbIv = glCbIv;
    this.glCbTv = glCbTv;
    this.glRv = glRv;
    this.glTip = glTip;
    this.glTitle = glTitle;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivImage = ivImage;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Gives the root back typed as LinearLayout rather than the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving the caller to place the root, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. parent, if
    // present, still gives the root suitable layout params.
    View root = inflater.inflate(R.layout.dialog_good_luck, parent, false);
    // parent is used without a null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by the time bind runs and possibly throws.
    return bind(root);
  }

  @NonNull
  public static DialogGoodLuckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.code_code_rb;
      // The generic lookup result is cast to the declared type on assignment. A view of another
      // class under code_code_rb would throw ClassCastException here rather than return null.
      AppCompatRadioButton codeCodeRb = ViewBindings.findChildViewById(rootView, id);
      if (codeCodeRb == null) {
        break missingId;
      }

      id = R.id.code_et_et;
      // codeEtEt must be a MyEditText, not just any edit text, for the same cast reason.
      MyEditText codeEtEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEtEt == null) {
        break missingId;
      }

      id = R.id.code_et_root;
      LinearLayout codeEtRoot = ViewBindings.findChildViewById(rootView, id);
      if (codeEtRoot == null) {
        break missingId;
      }

      id = R.id.code_et_tv;
      RefreshView codeEtTv = ViewBindings.findChildViewById(rootView, id);
      if (codeEtTv == null) {
        break missingId;
      }

      id = R.id.code_ex_rb;
      AppCompatRadioButton codeExRb = ViewBindings.findChildViewById(rootView, id);
      if (codeExRb == null) {
        break missingId;
      }

      id = R.id.code_rg;
      RadioGroup codeRg = ViewBindings.findChildViewById(rootView, id);
      if (codeRg == null) {
        break missingId;
      }

      id = R.id.code_root;
      FrameLayout codeRoot = ViewBindings.findChildViewById(rootView, id);
      if (codeRoot == null) {
        break missingId;
      }

      id = R.id.code_rv;
      RecyclerView codeRv = ViewBindings.findChildViewById(rootView, id);
      if (codeRv == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.gl_cb_iv;
      AppCompatImageView glCbIv = ViewBindings.findChildViewById(rootView, id);
      if (glCbIv == null) {
        break missingId;
      }

      id = R.id.gl_cb_tv;
      RefreshView glCbTv = ViewBindings.findChildViewById(rootView, id);
      if (glCbTv == null) {
        break missingId;
      }

      id = R.id.gl_rv;
      RecyclerView glRv = ViewBindings.findChildViewById(rootView, id);
      if (glRv == null) {
        break missingId;
      }

      id = R.id.gl_tip;
      RefreshView glTip = ViewBindings.findChildViewById(rootView, id);
      if (glTip == null) {
        break missingId;
      }

      id = R.id.gl_title;
      RefreshView glTitle = ViewBindings.findChildViewById(rootView, id);
      if (glTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // iv_close and iv_close1 are separate ids, and both must be present.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      AppCompatImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      RefreshView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogGoodLuckBinding((LinearLayout) rootView, codeCodeRb, codeEtEt, codeEtRoot,
          codeEtTv, codeExRb, codeRg, codeRoot, codeRv, contentRoot, glCbIv, glCbTv, glRv, glTip,
          glTitle, ivClose, ivClose1, ivImage, tvEmpty);
    }
    // Gives a name like "com.sydarix.miwanland:id/code_code_rb" for the first view not found in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so it reports the id by name rather than by its
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
