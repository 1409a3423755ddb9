/*
 * Binds the item_user layout to typed fields. Both inflate paths build the view tree from that
 * layout and hand the root to bind. bind finds six required children by id and keeps them, with
 * the root cast to ConstraintLayout, in final fields. An absent child stops binding with an
 * exception that names its id, so no field of a returned instance is null.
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

/**
 * The instance only holds references into its root's tree and adds no state of its own.
 */
public final class ItemUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAw;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvStar;

  public ItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAw,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivStar,
      @NonNull RefreshView tvCoin, @NonNull RefreshView tvName, @NonNull RefreshView tvStar) {
    this.rootView = rootView;
    this.ivAw = ivAw;
    this.ivCoin = ivCoin;
    this.ivStar = ivStar;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching stays false so the return value is
    // the item view, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // The item is attached after inflating, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw. For example, a layout
    // without tv_name stops after tv_coin is found, and tv_star is never searched.
    missingId: {
      id = R.id.iv_aw;
      AppCompatImageView ivAw = ViewBindings.findChildViewById(rootView, id);
      if (ivAw == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      RefreshView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemUserBinding((ConstraintLayout) rootView, ivAw, ivCoin, ivStar, tvCoin, tvName,
          tvStar);
    }
    // id still holds the value from the failing lookup, and this turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
