/*
 * Gives typed access to the item_duel_target layout: a LinearLayout root and one RefreshView
 * child, tv_name. Inflation and binding follow one path: either inflate overload inflates the
 * layout and hands the root to bind. bind either returns a binding whose fields are all set or
 * throws naming the absent view.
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

public final class ItemDuelTargetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvName;

  public ItemDuelTargetBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuelTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuelTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_duel_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuelTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_name;
      // The return type is inferred from the assignment, so a view with this id but an unrelated
      // class fails with a ClassCastException rather than returning null.
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDuelTargetBinding((LinearLayout) rootView, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example
    // com.sydarix.miwanland:id/tv_name, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
