/*
 * Connects the item_home_room_tab layout, a LinearLayout root, to its single RefreshView child
 * tv_num. Either inflate overload creates the tree and passes it to bind, which finds tv_num once
 * so callers can update it through the field without searching again.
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

public final class ItemHomeRoomTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvNum;

  public ItemHomeRoomTabBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params on the new view; when
    // attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_room_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after tv_num is found; the LinearLayout cast holds only if the layout's top
      // element is a LinearLayout.
      return new ItemHomeRoomTabBinding((LinearLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_num absent, the exception message ends in its resource name, for example
    // package:id/tv_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
