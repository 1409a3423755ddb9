/*
 * Binds the item_banner_view_page layout, whose tree under a ConstraintLayout root contains one
 * AppCompatImageView, one LinearLayout and four RefreshView children. inflate creates the tree and
 * hands its root to bind. bind looks up the six ids in a fixed order and builds the object only
 * when all of them are present. The first id not found is reported by resource name in a
 * NullPointerException.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ItemBannerViewPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView bannerDay;

  @NonNull
  public final RefreshView bannerHh;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final RefreshView bannerMm;

  @NonNull
  public final RefreshView bannerSs;

  @NonNull
  public final LinearLayout bannerTime;

  /**
   * Stores the views without checking them; the guarantee that none is null comes from bind.
   */
  public ItemBannerViewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView bannerDay, @NonNull RefreshView bannerHh,
      @NonNull AppCompatImageView bannerImage, @NonNull RefreshView bannerMm,
      @NonNull RefreshView bannerSs, @NonNull LinearLayout bannerTime) {
    this.rootView = rootView;
    this.bannerDay = bannerDay;
    this.bannerHh = bannerHh;
    this.bannerImage = bannerImage;
    this.bannerMm = bannerMm;
    this.bannerSs = bannerSs;
    this.bannerTime = bannerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_view_page, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order banner_day, banner_hh, banner_image, banner_mm, banner_ss,
    // banner_time; if banner_mm and banner_ss are both absent, only banner_mm is named.
    missingId: {
      id = R.id.banner_day;
      RefreshView bannerDay = ViewBindings.findChildViewById(rootView, id);
      if (bannerDay == null) {
        break missingId;
      }

      id = R.id.banner_hh;
      RefreshView bannerHh = ViewBindings.findChildViewById(rootView, id);
      if (bannerHh == null) {
        break missingId;
      }

      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_mm;
      RefreshView bannerMm = ViewBindings.findChildViewById(rootView, id);
      if (bannerMm == null) {
        break missingId;
      }

      id = R.id.banner_ss;
      RefreshView bannerSs = ViewBindings.findChildViewById(rootView, id);
      if (bannerSs == null) {
        break missingId;
      }

      id = R.id.banner_time;
      LinearLayout bannerTime = ViewBindings.findChildViewById(rootView, id);
      if (bannerTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the given view is not a ConstraintLayout.
      return new ItemBannerViewPageBinding((ConstraintLayout) rootView, bannerDay, bannerHh,
          bannerImage, bannerMm, bannerSs, bannerTime);
    }
    // Turns the numeric id back into its package-qualified name, so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
