/*
 * Binds layout item_deposit_ex, whose root is a NestedScrollView, to typed fields: inflate builds
 * the tree and passes the root to bind, which finds one image view and five RefreshView children
 * by id and hands them to the constructor. A NestedScrollView holds a single direct child, so at
 * most one of these six views can be that child, and the lookup searches the full subtree to reach
 * the rest.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemDepositExBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so binding a tree whose root is another type
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RefreshView exBtn;

  @NonNull
  public final RefreshView exCoin;

  @NonNull
  public final AppCompatImageView exImage;

  @NonNull
  public final RefreshView exRate;

  @NonNull
  public final RefreshView exStar;

  @NonNull
  public final RefreshView exTitle;

  public ItemDepositExBinding(@NonNull NestedScrollView rootView, @NonNull RefreshView exBtn,
      @NonNull RefreshView exCoin, @NonNull AppCompatImageView exImage, @NonNull RefreshView exRate,
      @NonNull RefreshView exStar, @NonNull RefreshView exTitle) {
    this.rootView = rootView;
    this.exBtn = exBtn;
    this.exCoin = exCoin;
    this.exImage = exImage;
    this.exRate = exRate;
    this.exStar = exStar;
    this.exTitle = exTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; adding to it happens in the
    // branch below and needs a non-null parent there.
    View root = inflater.inflate(R.layout.item_deposit_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositExBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow field order and the first missing id, such as ex_rate when ex_btn, ex_coin
    // and ex_image exist, is the one named in the exception.
    missingId: {
      id = R.id.ex_btn;
      RefreshView exBtn = ViewBindings.findChildViewById(rootView, id);
      if (exBtn == null) {
        break missingId;
      }

      id = R.id.ex_coin;
      RefreshView exCoin = ViewBindings.findChildViewById(rootView, id);
      if (exCoin == null) {
        break missingId;
      }

      id = R.id.ex_image;
      AppCompatImageView exImage = ViewBindings.findChildViewById(rootView, id);
      if (exImage == null) {
        break missingId;
      }

      id = R.id.ex_rate;
      RefreshView exRate = ViewBindings.findChildViewById(rootView, id);
      if (exRate == null) {
        break missingId;
      }

      id = R.id.ex_star;
      RefreshView exStar = ViewBindings.findChildViewById(rootView, id);
      if (exStar == null) {
        break missingId;
      }

      id = R.id.ex_title;
      RefreshView exTitle = ViewBindings.findChildViewById(rootView, id);
      if (exTitle == null) {
        break missingId;
      }

      return new ItemDepositExBinding((NestedScrollView) rootView, exBtn, exCoin, exImage, exRate,
          exStar, exTitle);
    }
    // Turns the failing int id into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
