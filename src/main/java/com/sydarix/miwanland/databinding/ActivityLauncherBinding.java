/*
 * Gives typed access to the views of the activity_launcher layout, so callers can reach them
 * without looking each one up. A caller either calls inflate, which builds the view tree from the
 * layout and passes its root to bind, or calls bind directly on a tree it already has. bind looks
 * up seventeen child ids in a fixed order. Only when all of them are found does it hand them, with
 * the root, to the constructor. The first id that is not found ends the search and raises an
 * exception naming that id. Every field is final and is set once in the constructor.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.AgreementTextView;
import com.sydarix.miwanland.widget.RefreshView;

public final class ActivityLauncherBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind passes this same object again as
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AgreementTextView agreement;

  @NonNull
  public final RefreshView app;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView cadpaImage;

  @NonNull
  public final AppCompatImageView cbImage;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final RefreshView coinText;

  @NonNull
  public final RefreshView hello;

  @NonNull
  public final AppCompatImageView customerServiceImage;

  @NonNull
  public final LinearLayout logon;

  @NonNull
  public final LinearLayout logonPhone;

  @NonNull
  public final LinearLayout logonRoot;

  @NonNull
  public final RefreshView notice;

  @NonNull
  public final AppCompatTextView privacyDialogAgree;

  @NonNull
  public final RefreshView privacyDialogRefuse;

  @NonNull
  public final LinearLayout privacyDialogRoot;

  @NonNull
  public final AgreementTextView privacyDialogText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the views as given without checking their types against the layout or whether they
   * share a tree; bind is the path that supplies views found under one root.
   */
  public ActivityLauncherBinding(@NonNull ConstraintLayout root,
      @NonNull AgreementTextView agreement, @NonNull RefreshView app,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView cadpaImage,
      @NonNull AppCompatImageView cbImage, @NonNull AppCompatImageView coinImage,
      @NonNull RefreshView coinText, @NonNull RefreshView hello,
      @NonNull AppCompatImageView customerServiceImage, @NonNull LinearLayout logon,
      @NonNull LinearLayout logonPhone, @NonNull LinearLayout logonRoot,
      @NonNull RefreshView notice, @NonNull AppCompatTextView privacyDialogAgree,
      @NonNull RefreshView privacyDialogRefuse, @NonNull LinearLayout privacyDialogRoot,
      @NonNull AgreementTextView privacyDialogText, @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.agreement = agreement;
    this.app = app;
    this.background = background;
    this.cadpaImage = cadpaImage;
    this.cbImage = cbImage;
    this.coinImage = coinImage;
    this.coinText = coinText;
    this.hello = hello;
    this.customerServiceImage = customerServiceImage;
    this.logon = logon;
    this.logonPhone = logonPhone;
    this.logonRoot = logonRoot;
    this.notice = notice;
    this.privacyDialogAgree = privacyDialogAgree;
    this.privacyDialogRefuse = privacyDialogRefuse;
    this.privacyDialogRoot = privacyDialogRoot;
    this.privacyDialogText = privacyDialogText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // attached anywhere, so the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, because attaching here
    // would make inflate return the parent rather than the layout's root, and bind needs the root;
    // the parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id at the view that
    // was not found, and the return inside the block is reached only when every lookup succeeds.
    // For example, if launcher_agreement is present but launcher_app is absent, the second check
    // breaks with id equal to R.id.launcher_app, and the exception names that id.
    missingId: {
      id = R.id.launcher_agreement;
      // findChildViewById is generic, so a view with this id that is not an AgreementTextView
      // makes the assignment throw ClassCastException instead of breaking out of the block; the
      // same holds for every typed lookup below.
      AgreementTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.launcher_app;
      RefreshView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.launcher_bg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.launcher_cadpa;
      AppCompatImageView cadpaImage = ViewBindings.findChildViewById(rootView, id);
      if (cadpaImage == null) {
        break missingId;
      }

      id = R.id.launcher_cb;
      AppCompatImageView cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.launcher_coin_iv;
      AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.launcher_coin_tv;
      RefreshView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.launcher_hello;
      RefreshView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.launcher_kf;
      AppCompatImageView customerServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImage == null) {
        break missingId;
      }

      id = R.id.launcher_logon;
      LinearLayout logon = ViewBindings.findChildViewById(rootView, id);
      if (logon == null) {
        break missingId;
      }

      id = R.id.launcher_logon_phone;
      LinearLayout logonPhone = ViewBindings.findChildViewById(rootView, id);
      if (logonPhone == null) {
        break missingId;
      }

      id = R.id.launcher_logon_root;
      LinearLayout logonRoot = ViewBindings.findChildViewById(rootView, id);
      if (logonRoot == null) {
        break missingId;
      }

      id = R.id.launcher_notice;
      RefreshView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_agree;
      AppCompatTextView privacyDialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogAgree == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_refuse;
      RefreshView privacyDialogRefuse = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogRefuse == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_root;
      LinearLayout privacyDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogRoot == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_tv;
      AgreementTextView privacyDialogText = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException rather
      // than the missing-view exception; root and rootLayout end up as the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityLauncherBinding((ConstraintLayout) rootView, agreement, app, background,
          cadpaImage, cbImage, coinImage, coinText, hello, customerServiceImage, logon, logonPhone,
          logonRoot, notice, privacyDialogAgree, privacyDialogRefuse, privacyDialogRoot,
          privacyDialogText, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // package, type and entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
