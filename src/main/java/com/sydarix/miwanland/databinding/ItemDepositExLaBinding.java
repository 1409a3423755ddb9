/*
 * Holds typed references to the views of the item_deposit_ex_la layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up eight child views
 * by id in a fixed order and only then calls the constructor. The object keeps no state beyond
 * these final view references.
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

public final class ItemDepositExLaBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RefreshView exBtn;

  @NonNull
  public final RefreshView exCoin;

  @NonNull
  public final AppCompatImageView exCoinIv;

  @NonNull
  public final AppCompatImageView exImage;

  @NonNull
  public final RefreshView exRate;

  @NonNull
  public final RefreshView exStar;

  @NonNull
  public final AppCompatImageView exStarIv;

  @NonNull
  public final RefreshView exTitle;

  public ItemDepositExLaBinding(@NonNull NestedScrollView rootView, @NonNull RefreshView exBtn,
      @NonNull RefreshView exCoin, @NonNull AppCompatImageView exCoinIv,
      @NonNull AppCompatImageView exImage, @NonNull RefreshView exRate,
      @NonNull RefreshView exStar, @NonNull AppCompatImageView exStarIv,
      @NonNull RefreshView exTitle) {
    this.rootView = rootView;
    this.exBtn = exBtn;
    this.exCoin = exCoin;
    this.exCoinIv = exCoinIv;
    this.exImage = exImage;
    this.exRate = exRate;
    this.exStar = exStar;
    this.exStarIv = exStarIv;
    this.exTitle = exTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositExLaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root, so
    // the root's layout_* attributes from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositExLaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters matching it, but attaching is always
    // false here. The add happens below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_deposit_ex_la, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositExLaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is written before each lookup, so a failed check exits with exactly that id. For
      // example, when ex_btn is found but ex_coin is not, the message ends with ex_coin's resource
      // name in package:id/entry form.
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

      id = R.id.ex_coin_iv;
      AppCompatImageView exCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (exCoinIv == null) {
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

      id = R.id.ex_star_iv;
      AppCompatImageView exStarIv = ViewBindings.findChildViewById(rootView, id);
      if (exStarIv == null) {
        break missingId;
      }

      id = R.id.ex_title;
      RefreshView exTitle = ViewBindings.findChildViewById(rootView, id);
      if (exTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ItemDepositExLaBinding((NestedScrollView) rootView, exBtn, exCoin, exCoinIv,
          exImage, exRate, exStar, exStarIv, exTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
