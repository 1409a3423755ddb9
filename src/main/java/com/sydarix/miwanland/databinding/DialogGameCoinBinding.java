/*
 * Holds typed references to a back image view, a RecyclerView and two RefreshViews inside the
 * dialog_game_coin layout, whose root must be a LinearLayout. inflate builds the layout from
 * resources and hands its root to bind; bind alone wraps a view inflated elsewhere. bind finds the
 * four children in order and throws on the first missing one, so a returned binding has no null
 * field. It is the same shape as DialogGameCoin2Binding plus the tv_tip view.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogGameCoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView tipView;

  @NonNull
  public final RefreshView titleView;

  public DialogGameCoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull RecyclerView recyclerView,
      @NonNull RefreshView tipView, @NonNull RefreshView titleView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; with attachToParent true and a null parent,
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needed in this layout but not in dialog_game_coin2, so this binding fails on a layout
      // without tv_tip.
      id = R.id.tv_tip;
      RefreshView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGameCoinBinding((LinearLayout) rootView, backIcon, recyclerView, tipView,
          titleView);
    }
    // For example, a layout without tv_title yields a message ending in <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
