/*
 * Binds the dialog_logon_phone layout, a ConstraintLayout, to its phone and code inputs, its
 * agreement text and check image, its count-down text and its action views. Both inflate overloads
 * end in bind, which requires all ten children and throws naming the first id it cannot find, so a
 * returned binding has no null field. The binding holds only these view references and no other
 * state.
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
import com.sydarix.miwanland.widget.AgreementTextView;
import com.sydarix.miwanland.widget.CountDownTextView;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogLogonPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout buttonRoot;

  @NonNull
  public final LinearLayout codeRoot;

  @NonNull
  public final MyEditText codeEdit;

  @NonNull
  public final MyEditText phoneEdit;

  /**
   * Bound to R.id.iv_image, like contentImage in the other dialog bindings here.
   */
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AgreementTextView agreementText;

  /**
   * Bound to R.id.launcher_cb; it is an AppCompatImageView, not a CheckBox, so it has no checked
   * state of its own.
   */
  @NonNull
  public final AppCompatImageView agreementCheckbox;

  @NonNull
  public final RefreshView cancelText;

  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final RefreshView logonText;

  /**
   * Stores the views without checking them; only bind ensures that each one exists.
   */
  public DialogLogonPhoneBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout buttonRoot, @NonNull LinearLayout codeRoot,
      @NonNull MyEditText codeEdit, @NonNull MyEditText phoneEdit,
      @NonNull AppCompatImageView contentImage, @NonNull AgreementTextView agreementText,
      @NonNull AppCompatImageView agreementCheckbox, @NonNull RefreshView cancelText,
      @NonNull CountDownTextView countDownText, @NonNull RefreshView logonText) {
    this.root = root;
    this.buttonRoot = buttonRoot;
    this.codeRoot = codeRoot;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.contentImage = contentImage;
    this.agreementText = agreementText;
    this.agreementCheckbox = agreementCheckbox;
    this.cancelText = cancelText;
    this.countDownText = countDownText;
    this.logonText = logonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogonPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout params; attaching happens below and
    // needs a non-null parent when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_logon_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogonPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view;
    // if both et_code and tv_logon are absent, only et_code is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_root;
      // findChildViewById searches below rootView and returns null for an absent id instead of
      // throwing.
      LinearLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.code_root;
      LinearLayout codeRoot = ViewBindings.findChildViewById(rootView, id);
      if (codeRoot == null) {
        break missingId;
      }

      id = R.id.et_code;
      MyEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.launcher_agreement;
      AgreementTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.launcher_cb;
      AppCompatImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_cdt;
      CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_logon;
      RefreshView logonText = ViewBindings.findChildViewById(rootView, id);
      if (logonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogLogonPhoneBinding((ConstraintLayout) rootView, buttonRoot, codeRoot,
          codeEdit, phoneEdit, contentImage, agreementText, agreementCheckbox, cancelText,
          countDownText, logonText);
    }
    // Gives the name in package:type/entry form, for example com.sydarix.miwanland:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
