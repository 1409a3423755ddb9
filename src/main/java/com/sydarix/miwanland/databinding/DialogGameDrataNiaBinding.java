/*
 * Holds typed references to three RefreshView children of the dialog_game_exclusive_card layout,
 * whose root must be a LinearLayout. inflate builds that layout and passes its root to bind; bind
 * can also be called on a view inflated elsewhere. bind finds the three IDs in turn and throws
 * naming the first absent one, so a returned binding has every field set.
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
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Named DialogGameDrataNiaBinding while bound to dialog_game_exclusive_card, so the layout name is
 * what to search for when changing its views.
 */
public final class DialogGameDrataNiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView cancelView;

  @NonNull
  public final RefreshView cardNumView;

  @NonNull
  public final RefreshView confirmView;

  public DialogGameDrataNiaBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView cancelView, @NonNull RefreshView cardNumView,
      @NonNull RefreshView confirmView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.cardNumView = cardNumView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameDrataNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameDrataNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true requires it to be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_game_exclusive_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameDrataNiaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If both tv_cancel and tv_confirm are absent, only tv_cancel is reported, since it is checked
    // first.
    missingId: {
      id = R.id.tv_cancel;
      RefreshView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      RefreshView cardNumView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGameDrataNiaBinding((LinearLayout) rootView, cancelView, cardNumView,
          confirmView);
    }
    // The message uses the full resource name, such as <package>:id/tv_card_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
