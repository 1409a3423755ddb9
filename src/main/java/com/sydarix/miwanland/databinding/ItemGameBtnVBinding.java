/*
 * Wraps the item_game_btn_v layout: a LinearLayout root holding an AppCompatImageView, two
 * RefreshView children and a plain View named view_zw. The inflate overloads inflate the layout
 * and delegate to bind. bind verifies all four children, in order, before constructing the
 * binding. A missing child stops the lookups and produces a NullPointerException carrying that
 * child's resource name.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemGameBtnVBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvCardNum;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final View viewZw;

  /**
   * Stores the supplied views unchanged. bind is the caller that guarantees each one was found
   * under rootView.
   */
  public ItemGameBtnVBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvCardNum, @NonNull RefreshView tvName, @NonNull View viewZw) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCardNum = tvCardNum;
    this.tvName = tvName;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBtnVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBtnVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView so that bind is given the inflated layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_game_btn_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBtnVBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      // Both RefreshView lookups are checked separately, so a layout that has tv_name but lacks
      // tv_card_num still fails here, before tv_name is examined.
      RefreshView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_zw;
      // Typed as a plain View, this lookup accepts whatever widget class carries view_zw; only its
      // presence is checked.
      View viewZw = ViewBindings.findChildViewById(rootView, id);
      if (viewZw == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast requires the layout's root element
      // to be a LinearLayout.
      return new ItemGameBtnVBinding((LinearLayout) rootView, ivImage, tvCardNum, tvName, viewZw);
    }
    // Resolves the last assigned id, which belongs to the failed lookup, into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
