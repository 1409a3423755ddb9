/*
 * Holds typed references to the edit field and three RefreshView children of the
 * dialog_exchange_reward layout, whose root must be a LinearLayout. Callers either use inflate,
 * which builds the layout and passes the new root to bind, or call bind on a view they already
 * inflated. bind looks up each child by ID and either returns a binding with every field set or
 * throws, so a returned instance has no null field.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyEditText;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogExchangeRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final RefreshView cancelView;

  @NonNull
  public final RefreshView claimView;

  @NonNull
  public final RefreshView tipView;

  public DialogExchangeRewardBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText editText, @NonNull RefreshView cancelView, @NonNull RefreshView claimView,
      @NonNull RefreshView tipView) {
    this.rootView = rootView;
    this.editText = editText;
    this.cancelView = cancelView;
    this.claimView = claimView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_exchange_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_code;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      RefreshView claimView = ViewBindings.findChildViewById(rootView, id);
      if (claimView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new DialogExchangeRewardBinding((LinearLayout) rootView, editText, cancelView,
          claimView, tipView);
    }
    // getResourceName gives a full name such as <package>:id/tv_claim, which is what the message
    // shows when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
