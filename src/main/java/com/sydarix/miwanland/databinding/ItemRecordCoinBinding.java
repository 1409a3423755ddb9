/*
 * Connects the item_record_coin layout, a ConstraintLayout root, to an AppCompatImageView iv_coin
 * and three RefreshView children: tv_coin, tv_date and tv_title. Either inflate overload creates
 * the tree and hands it to bind, which finds each child once in that order. bind returns a binding
 * only when all four are present, and otherwise throws a NullPointerException that names the first
 * id it could not find.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemRecordCoinBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; it is the view to add to a container, not any of
   * the child fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvDate;

  @NonNull
  public final RefreshView tvTitle;

  public ItemRecordCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull RefreshView tvCoin, @NonNull RefreshView tvDate,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so the returned root is the item itself; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes id before searching, so a break leaves id equal to the absent view's id;
    // iv_coin is checked first and tv_title last.
    missingId: {
      id = R.id.iv_coin;
      // findChildViewById returns null for an id with no matching view below rootView, which sends
      // control to the exception after the block.
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RefreshView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found; the ConstraintLayout cast throws ClassCastException if the
      // inflated root has another type.
      return new ItemRecordCoinBinding((ConstraintLayout) rootView, ivCoin, tvCoin, tvDate,
          tvTitle);
    }
    // getResourceName gives the readable package:id/name form of the failing id, for example
    // package:id/tv_date when only the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
