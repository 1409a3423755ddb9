/*
 * Binds the dialog_logout layout, which has a LinearLayout root, to three parallel sections named
 * apply, confirm and giveUp. Each section has a container, an image and cancel and confirm texts,
 * and the confirm section also has an agreement text and image. Both inflate overloads end in
 * bind, which requires all fourteen children and throws with the first id it cannot find, so every
 * field of a returned binding is non-null. Which section shows at a given time is not handled
 * here; the binding holds only view references.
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
import com.sydarix.miwanland.widget.AgreementTextView;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RefreshView applyCancelText;

  @NonNull
  public final RefreshView applyConfirmText;

  @NonNull
  public final AppCompatImageView applyImage;

  /**
   * Bound to R.id.apply_root; it is a child container, separate from the root field.
   */
  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final AgreementTextView confirmAgreementText;

  /**
   * Bound to R.id.confirm_agreement_iv, an image view, so it has no checked state of its own.
   */
  @NonNull
  public final AppCompatImageView confirmAgreementImage;

  @NonNull
  public final RefreshView confirmCancelText;

  @NonNull
  public final RefreshView confirmConfirmText;

  @NonNull
  public final AppCompatImageView confirmImage;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final RefreshView giveUpCancelText;

  @NonNull
  public final RefreshView giveUpConfirmText;

  @NonNull
  public final AppCompatImageView giveUpImage;

  /**
   * Bound to R.id.giveUp_root; every giveUp id keeps this exact mixed-case spelling in the lookups
   * below.
   */
  @NonNull
  public final LinearLayout giveUpLayout;

  /**
   * The argument order matches the lookup order in bind; views are stored without checks.
   */
  public DialogLogoutBinding(@NonNull LinearLayout root, @NonNull RefreshView applyCancelText,
      @NonNull RefreshView applyConfirmText, @NonNull AppCompatImageView applyImage,
      @NonNull LinearLayout applyLayout, @NonNull AgreementTextView confirmAgreementText,
      @NonNull AppCompatImageView confirmAgreementImage, @NonNull RefreshView confirmCancelText,
      @NonNull RefreshView confirmConfirmText, @NonNull AppCompatImageView confirmImage,
      @NonNull LinearLayout confirmLayout, @NonNull RefreshView giveUpCancelText,
      @NonNull RefreshView giveUpConfirmText, @NonNull AppCompatImageView giveUpImage,
      @NonNull LinearLayout giveUpLayout) {
    this.root = root;
    this.applyCancelText = applyCancelText;
    this.applyConfirmText = applyConfirmText;
    this.applyImage = applyImage;
    this.applyLayout = applyLayout;
    this.confirmAgreementText = confirmAgreementText;
    this.confirmAgreementImage = confirmAgreementImage;
    this.confirmCancelText = confirmCancelText;
    this.confirmConfirmText = confirmConfirmText;
    this.confirmImage = confirmImage;
    this.confirmLayout = confirmLayout;
    this.giveUpCancelText = giveUpCancelText;
    this.giveUpConfirmText = giveUpConfirmText;
    this.giveUpImage = giveUpImage;
    this.giveUpLayout = giveUpLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; when
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go section by section. Each sets id first, so a null result breaks out with id
    // naming that view; if both apply_image and giveUp_root are absent, only apply_image is
    // reported.
    missingId: {
      id = R.id.apply_cancel;
      // findChildViewById searches only below rootView and returns null rather than throwing when
      // the id is absent.
      RefreshView applyCancelText = ViewBindings.findChildViewById(rootView, id);
      if (applyCancelText == null) {
        break missingId;
      }

      id = R.id.apply_confirm;
      RefreshView applyConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (applyConfirmText == null) {
        break missingId;
      }

      id = R.id.apply_image;
      AppCompatImageView applyImage = ViewBindings.findChildViewById(rootView, id);
      if (applyImage == null) {
        break missingId;
      }

      id = R.id.apply_root;
      LinearLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.confirm_agreement;
      AgreementTextView confirmAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (confirmAgreementText == null) {
        break missingId;
      }

      id = R.id.confirm_agreement_iv;
      AppCompatImageView confirmAgreementImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmAgreementImage == null) {
        break missingId;
      }

      id = R.id.confirm_cancel;
      RefreshView confirmCancelText = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelText == null) {
        break missingId;
      }

      id = R.id.confirm_confirm;
      RefreshView confirmConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmConfirmText == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      AppCompatImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.confirm_root;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.giveUp_cancel;
      RefreshView giveUpCancelText = ViewBindings.findChildViewById(rootView, id);
      if (giveUpCancelText == null) {
        break missingId;
      }

      id = R.id.giveUp_confirm;
      RefreshView giveUpConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (giveUpConfirmText == null) {
        break missingId;
      }

      id = R.id.giveUp_image;
      AppCompatImageView giveUpImage = ViewBindings.findChildViewById(rootView, id);
      if (giveUpImage == null) {
        break missingId;
      }

      id = R.id.giveUp_root;
      LinearLayout giveUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveUpLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogLogoutBinding((LinearLayout) rootView, applyCancelText, applyConfirmText,
          applyImage, applyLayout, confirmAgreementText, confirmAgreementImage, confirmCancelText,
          confirmConfirmText, confirmImage, confirmLayout, giveUpCancelText, giveUpConfirmText,
          giveUpImage, giveUpLayout);
    }
    // Converts the numeric id to a name such as com.sydarix.miwanland:id/confirm_root for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers that catch that type also catch a
    // layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
