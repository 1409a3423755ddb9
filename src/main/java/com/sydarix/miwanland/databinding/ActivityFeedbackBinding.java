/*
 * Maps the feedback screen layout to typed fields for its two text inputs, images, submit and
 * counter views, list and containers. inflate builds R.layout.activity_feedback and calls bind.
 * bind resolves each required child by ID in a fixed sequence and either constructs the binding or
 * throws, naming the first missing ID. The root is a ConstraintLayout, obtained by casting the
 * view given to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * All fields are final and marked non-null; an instance only mirrors views of the tree it was
 * bound from.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final LinearLayout fbAdd;

  @NonNull
  public final AppCompatImageView fbBack;

  @NonNull
  public final AppCompatImageView fbBg;

  @NonNull
  public final RecyclerView fbRv;

  @NonNull
  public final RefreshView fbSubmit;

  @NonNull
  public final View fbZw;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final RefreshView tvNum;

  /**
   * Stores the references without any lookup or check, so the views passed in must already belong
   * to one feedback layout.
   */
  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText etContent, @NonNull MyEditText etPhone, @NonNull LinearLayout fbAdd,
      @NonNull AppCompatImageView fbBack, @NonNull AppCompatImageView fbBg,
      @NonNull RecyclerView fbRv, @NonNull RefreshView fbSubmit, @NonNull View fbZw,
      @NonNull FrameLayout floatingContent, @NonNull RefreshView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.fbAdd = fbAdd;
    this.fbBack = fbBack;
    this.fbBg = fbBg;
    this.fbRv = fbRv;
    this.fbSubmit = fbSubmit;
    this.fbZw = fbZw;
    this.floatingContent = floatingContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout, the view that shows the whole screen once placed in a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives a break and can be named in the
    // error.
    int id;
    // Lookups run from et_content through tv_num. For example, if only tv_num is absent, all nine
    // earlier lookups succeed before the break, and the error names tv_num.
    missingId: {
      id = R.id.et_content;
      MyEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fb_add;
      LinearLayout fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.fb_back;
      AppCompatImageView fbBack = ViewBindings.findChildViewById(rootView, id);
      if (fbBack == null) {
        break missingId;
      }

      id = R.id.fb_bg;
      AppCompatImageView fbBg = ViewBindings.findChildViewById(rootView, id);
      if (fbBg == null) {
        break missingId;
      }

      id = R.id.fb_rv;
      RecyclerView fbRv = ViewBindings.findChildViewById(rootView, id);
      if (fbRv == null) {
        break missingId;
      }

      id = R.id.fb_submit;
      RefreshView fbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fbSubmit == null) {
        break missingId;
      }

      id = R.id.fb_zw;
      // Declared as a plain View, so any view class with this ID passes the lookup.
      View fbZw = ViewBindings.findChildViewById(rootView, id);
      if (fbZw == null) {
        break missingId;
      }

      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root means a root that is not a ConstraintLayout throws ClassCastException
      // here, after every child lookup has succeeded.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContent, etPhone, fbAdd,
          fbBack, fbBg, fbRv, fbSubmit, fbZw, floatingContent, tvNum);
    }
    // Runs only after a break; the numeric ID becomes its package-qualified resource name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
