/*
 * Binds the module_event_rank_reward_rv layout, which has a plain View and a RecyclerView under a
 * LinearLayout root. Both inflate paths end in bind, which looks up reward_item_line and then
 * reward_item_rv and throws a NullPointerException naming the first one that is absent.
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

public final class ModuleEventRankRewardRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final RecyclerView itemList;

  public ModuleEventRankRewardRvBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEventRankRewardRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEventRankRewardRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, bind receives the layout root; a true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.module_event_rank_reward_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEventRankRewardRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reward_item_line;
      // No cast is applied, so any view class with reward_item_line is accepted here, unlike the
      // RecyclerView lookup below.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.reward_item_rv;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails this
      // cast.
      return new ModuleEventRankRewardRvBinding((LinearLayout) rootView, itemLine, itemList);
    }
    // For example, if reward_item_rv is absent, the message ends with its
    // package:id/reward_item_rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
