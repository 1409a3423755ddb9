/*
 * Binds the views of the dialog_real layout to typed fields so callers need no lookups of their
 * own. inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind finds ten child views by id in a fixed order and builds the binding
 * only when every one is present; otherwise it throws, naming the first missing id.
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

public final class DialogRealBinding implements ViewBinding {
  /**
   * Root of the layout, as returned by getRoot; bind casts the view it receives to LinearLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView enterCancel;

  @NonNull
  public final MyEditText enterCard;

  @NonNull
  public final AppCompatImageView enterImage;

  @NonNull
  public final MyEditText enterName;

  @NonNull
  public final ConstraintLayout enterRoot;

  @NonNull
  public final RefreshView enterSubmit;

  @NonNull
  public final RefreshView enterTip;

  @NonNull
  public final RefreshView tipGotIt;

  @NonNull
  public final AppCompatImageView tipImage;

  @NonNull
  public final LinearLayout tipRoot;

  /**
   * Only assigns the fields; the non-null guarantee comes from bind, which reaches this
   * constructor only after all ten lookups returned a view.
   */
  public DialogRealBinding(@NonNull LinearLayout rootView, @NonNull RefreshView enterCancel,
      @NonNull MyEditText enterCard, @NonNull AppCompatImageView enterImage,
      @NonNull MyEditText enterName, @NonNull ConstraintLayout enterRoot,
      @NonNull RefreshView enterSubmit, @NonNull RefreshView enterTip,
      @NonNull RefreshView tipGotIt, @NonNull AppCompatImageView tipImage,
      @NonNull LinearLayout tipRoot) {
    this.rootView = rootView;
    this.enterCancel = enterCancel;
    this.enterCard = enterCard;
    this.enterImage = enterImage;
    this.enterName = enterName;
    this.enterRoot = enterRoot;
    this.enterSubmit = enterSubmit;
    this.enterTip = enterTip;
    this.tipGotIt = tipGotIt;
    this.tipImage = tipImage;
    this.tipRoot = tipRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a given parent only supplies layout params
    // here, and the next lines add the root themselves, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.enter_cancel;
      // findChildViewById returns null when no view under rootView has this id; each null check
      // breaks out to the error path, so later ids are never looked up.
      RefreshView enterCancel = ViewBindings.findChildViewById(rootView, id);
      if (enterCancel == null) {
        break missingId;
      }

      id = R.id.enter_card;
      MyEditText enterCard = ViewBindings.findChildViewById(rootView, id);
      if (enterCard == null) {
        break missingId;
      }

      id = R.id.enter_image;
      AppCompatImageView enterImage = ViewBindings.findChildViewById(rootView, id);
      if (enterImage == null) {
        break missingId;
      }

      id = R.id.enter_name;
      MyEditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.enter_root;
      ConstraintLayout enterRoot = ViewBindings.findChildViewById(rootView, id);
      if (enterRoot == null) {
        break missingId;
      }

      id = R.id.enter_submit;
      RefreshView enterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (enterSubmit == null) {
        break missingId;
      }

      id = R.id.enter_tip;
      RefreshView enterTip = ViewBindings.findChildViewById(rootView, id);
      if (enterTip == null) {
        break missingId;
      }

      id = R.id.tip_got_it;
      RefreshView tipGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tipGotIt == null) {
        break missingId;
      }

      id = R.id.tip_image;
      AppCompatImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_root;
      LinearLayout tipRoot = ViewBindings.findChildViewById(rootView, id);
      if (tipRoot == null) {
        break missingId;
      }

      // Reached only when all ten views were found; returning here skips the error code after the
      // block.
      return new DialogRealBinding((LinearLayout) rootView, enterCancel, enterCard, enterImage,
          enterName, enterRoot, enterSubmit, enterTip, tipGotIt, tipImage, tipRoot);
    }
    // If enter_image is missing, enter_cancel and enter_card are found first, id is left at
    // R.id.enter_image, and getResourceName turns it into a name of the form
    // package:id/enter_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
