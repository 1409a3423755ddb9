/*
 * Binds the module_event_rank_level_rv layout, exposing two RefreshView children, a plain View and
 * a RecyclerView under a LinearLayout root. Both inflate overloads route through bind, which
 * checks the four ids in a fixed order and throws a NullPointerException naming the first one that
 * is absent. Fields are final, so one binding stays tied to the tree it was built from.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ModuleEventRankLevelRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView item;

  @NonNull
  public final View itemLine;

  @NonNull
  public final RefreshView itemName;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Keeps the references without any check; bind is the path that verifies each view exists first.
   */
  public ModuleEventRankLevelRvBinding(@NonNull LinearLayout rootView, @NonNull RefreshView item,
      @NonNull View itemLine, @NonNull RefreshView itemName, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.item = item;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEventRankLevelRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEventRankLevelRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView keeps bind working on the layout
    // root, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.module_event_rank_level_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEventRankLevelRvBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return, leaving id on the missing view for the error
    // below.
    missingId: {
      id = R.id.level_rank_item;
      RefreshView item = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.level_rank_item_line;
      // This result is kept as a plain View with no cast, so any view class carrying
      // level_rank_item_line passes; the other three must match their declared types.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.level_rank_item_name;
      RefreshView itemName = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.level_rank_item_rv;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Runs only after all four views were found, and requires the layout's root to be a
      // LinearLayout.
      return new ModuleEventRankLevelRvBinding((LinearLayout) rootView, item, itemLine, itemName,
          itemList);
    }
    // For example, a missing level_rank_item_rv yields a message ending in its
    // package:id/level_rank_item_rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
