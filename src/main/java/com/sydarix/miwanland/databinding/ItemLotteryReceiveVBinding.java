/*
 * Connects the item_lottery_receive_v layout, a LinearLayout root, to its RefreshView children
 * tv_num and tv_score_coin, with the same two fields as the horizontal item binding. Both inflate
 * overloads create the tree and hand it to bind, which resolves each child once so adapters can
 * set text through the fields without repeated searches.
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

public final class ItemLotteryReceiveVBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvScoreCoin;

  public ItemLotteryReceiveVBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvNum,
      @NonNull RefreshView tvScoreCoin) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvScoreCoin = tvScoreCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryReceiveVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not turned
    // into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryReceiveVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params, and the attach step is done explicitly below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lottery_receive_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryReceiveVBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run tv_num then tv_score_coin; breaking out skips the constructor, so no partly
    // filled binding is ever returned.
    missingId: {
      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score_coin;
      RefreshView tvScoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCoin == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout's top element is a LinearLayout; any other
      // type throws ClassCastException.
      return new ItemLotteryReceiveVBinding((LinearLayout) rootView, tvNum, tvScoreCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
