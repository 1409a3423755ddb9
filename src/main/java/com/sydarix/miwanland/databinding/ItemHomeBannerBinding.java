/*
 * Binds the item_home_banner layout, exposing its root ConstraintLayout and sixteen required
 * children. The children fall into four groups, one, two, three and four, and each group has a
 * Day, DayTip and Time RefreshView plus an Image AppCompatImageView. Both inflate overloads end in
 * bind, which looks up every child by id and hands them to the constructor. A missing child stops
 * bind with an exception that names that child's resource, so callers never get a binding with a
 * null field.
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

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four fields from fourDay to fourTime form one group. The same four-view shape repeats for
   * the one, three and two groups, and every field is filled once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final RefreshView fourDay;

  @NonNull
  public final RefreshView fourDayTip;

  @NonNull
  public final AppCompatImageView fourImage;

  @NonNull
  public final RefreshView fourTime;

  @NonNull
  public final RefreshView oneDay;

  @NonNull
  public final RefreshView oneDayTip;

  @NonNull
  public final AppCompatImageView oneImage;

  @NonNull
  public final RefreshView oneTime;

  @NonNull
  public final RefreshView threeDay;

  @NonNull
  public final RefreshView threeDayTip;

  @NonNull
  public final AppCompatImageView threeImage;

  @NonNull
  public final RefreshView threeTime;

  @NonNull
  public final RefreshView twoDay;

  @NonNull
  public final RefreshView twoDayTip;

  @NonNull
  public final AppCompatImageView twoImage;

  @NonNull
  public final RefreshView twoTime;

  /**
   * The parameters follow the same order as the fields and the lookups in bind. Many neighbours
   * share the RefreshView type, so swapping two of them still compiles and silently wires the
   * wrong view.
   */
  public ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView fourDay, @NonNull RefreshView fourDayTip,
      @NonNull AppCompatImageView fourImage, @NonNull RefreshView fourTime,
      @NonNull RefreshView oneDay, @NonNull RefreshView oneDayTip,
      @NonNull AppCompatImageView oneImage, @NonNull RefreshView oneTime,
      @NonNull RefreshView threeDay, @NonNull RefreshView threeDayTip,
      @NonNull AppCompatImageView threeImage, @NonNull RefreshView threeTime,
      @NonNull RefreshView twoDay, @NonNull RefreshView twoDayTip,
      @NonNull AppCompatImageView twoImage, @NonNull RefreshView twoTime) {
    this.rootView = rootView;
    this.fourDay = fourDay;
    this.fourDayTip = fourDayTip;
    this.fourImage = fourImage;
    this.fourTime = fourTime;
    this.oneDay = oneDay;
    this.oneDayTip = oneDayTip;
    this.oneImage = oneImage;
    this.oneTime = oneTime;
    this.threeDay = threeDay;
    this.threeDayTip = threeDayTip;
    this.threeImage = threeImage;
    this.threeTime = threeTime;
    this.twoDay = twoDay;
    this.twoDayTip = twoDayTip;
    this.twoImage = twoImage;
    this.twoTime = twoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes are not applied and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets layout params be built for parent
    // without adding the view. That add happens only in the next step, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in name order, four, one, three, two, not in numeric order. If one_image and
      // four_time are both absent, the error names four_time because it is checked first.
      id = R.id.four_day;
      // ViewBindings.findChildViewById searches the children of rootView. The lookup returns null
      // when rootView is not a ViewGroup, which sends bind to the error path on the first id.
      RefreshView fourDay = ViewBindings.findChildViewById(rootView, id);
      if (fourDay == null) {
        break missingId;
      }

      id = R.id.four_day_tip;
      RefreshView fourDayTip = ViewBindings.findChildViewById(rootView, id);
      if (fourDayTip == null) {
        break missingId;
      }

      id = R.id.four_image;
      AppCompatImageView fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
        break missingId;
      }

      id = R.id.four_time;
      RefreshView fourTime = ViewBindings.findChildViewById(rootView, id);
      if (fourTime == null) {
        break missingId;
      }

      id = R.id.one_day;
      RefreshView oneDay = ViewBindings.findChildViewById(rootView, id);
      if (oneDay == null) {
        break missingId;
      }

      id = R.id.one_day_tip;
      RefreshView oneDayTip = ViewBindings.findChildViewById(rootView, id);
      if (oneDayTip == null) {
        break missingId;
      }

      id = R.id.one_image;
      AppCompatImageView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.one_time;
      RefreshView oneTime = ViewBindings.findChildViewById(rootView, id);
      if (oneTime == null) {
        break missingId;
      }

      id = R.id.three_day;
      RefreshView threeDay = ViewBindings.findChildViewById(rootView, id);
      if (threeDay == null) {
        break missingId;
      }

      id = R.id.three_day_tip;
      RefreshView threeDayTip = ViewBindings.findChildViewById(rootView, id);
      if (threeDayTip == null) {
        break missingId;
      }

      id = R.id.three_image;
      AppCompatImageView threeImage = ViewBindings.findChildViewById(rootView, id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.three_time;
      RefreshView threeTime = ViewBindings.findChildViewById(rootView, id);
      if (threeTime == null) {
        break missingId;
      }

      id = R.id.two_day;
      RefreshView twoDay = ViewBindings.findChildViewById(rootView, id);
      if (twoDay == null) {
        break missingId;
      }

      id = R.id.two_day_tip;
      RefreshView twoDayTip = ViewBindings.findChildViewById(rootView, id);
      if (twoDayTip == null) {
        break missingId;
      }

      id = R.id.two_image;
      AppCompatImageView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.two_time;
      RefreshView twoTime = ViewBindings.findChildViewById(rootView, id);
      if (twoTime == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown even though all sixteen children were found.
      return new ItemHomeBannerBinding((ConstraintLayout) rootView, fourDay, fourDayTip, fourImage,
          fourTime, oneDay, oneDayTip, oneImage, oneTime, threeDay, threeDayTip, threeImage,
          threeTime, twoDay, twoDayTip, twoImage, twoTime);
    }
    // id holds whichever lookup broke out. getResourceName turns it into the package:type/name
    // form, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
