/*
 * Gives typed access to the fifteen child views of the module_event_level layout, with a
 * CoordinatorLayout root, so callers use final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves every required id under the
 * root before calling the constructor. bind can also be called on a tree inflated elsewhere. All
 * references are fixed at construction, so a binding describes exactly one inflated tree and must
 * be rebuilt if that tree is replaced.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.appbar.AppBarStateLayout;

public final class ModuleEventLevelBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarStateLayout appBarLayout;

  @NonNull
  public final RefreshView date;

  @NonNull
  public final RefreshView dateText;

  @NonNull
  public final RefreshView history;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final RefreshView levelText;

  @NonNull
  public final RefreshView monthText;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton levelRadio;

  @NonNull
  public final AppCompatRadioButton rewardRadio;

  @NonNull
  public final RefreshView scoreText;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final RefreshView weekText;

  /**
   * Stores the references as given without checking them. Only bind verifies that each view
   * exists, so code that calls this directly must supply the matching views itself.
   */
  public ModuleEventLevelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarStateLayout appBarLayout, @NonNull RefreshView date,
      @NonNull RefreshView dateText, @NonNull RefreshView history,
      @NonNull AppCompatImageView levelIcon, @NonNull RefreshView levelText,
      @NonNull RefreshView monthText, @NonNull LinearLayout points,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton levelRadio,
      @NonNull AppCompatRadioButton rewardRadio, @NonNull RefreshView scoreText,
      @NonNull AppCompatImageView title, @NonNull MyViewPager viewPager,
      @NonNull RefreshView weekText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.date = date;
    this.dateText = dateText;
    this.history = history;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.monthText = monthText;
    this.points = points;
    this.radioGroup = radioGroup;
    this.levelRadio = levelRadio;
    this.rewardRadio = rewardRadio;
    this.scoreText = scoreText;
    this.title = title;
    this.viewPager = viewPager;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEventLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEventLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, though it still uses parent to build the root's
    // layout params. Attaching happens through the explicit addView below, so bind always receives
    // the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.module_event_level, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEventLevelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, for the message below.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of the block.
    // Later ids are never checked, so the exception names only the first missing view. The label
    // shares its name with a local below, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.level_appBar;
      // Each result is cast to its field's type, so a view with the right id but a different class
      // raises ClassCastException rather than the missing-view error.
      AppBarStateLayout appBarLayout = (AppBarStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.level_date;
      RefreshView date = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.level_date_tv;
      RefreshView dateText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.level_history;
      RefreshView history = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.level_level_iv;
      AppCompatImageView levelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_level_tv;
      RefreshView levelText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_month_tv;
      RefreshView monthText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.level_points;
      LinearLayout points = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.level_rg;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.level_rg_level;
      AppCompatRadioButton levelRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (levelRadio == null) {
        break missingId;
      }

      id = R.id.level_rg_reward;
      AppCompatRadioButton rewardRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rewardRadio == null) {
        break missingId;
      }

      id = R.id.level_score_tv;
      RefreshView scoreText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.level_title;
      AppCompatImageView title = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.level_view_pager;
      MyViewPager viewPager = (MyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.level_week_tv;
      RefreshView weekText = (RefreshView) ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root to be
      // a CoordinatorLayout.
      return new ModuleEventLevelBinding((CoordinatorLayout) rootView, appBarLayout, date, dateText,
          history, levelIcon, levelText, monthText, points, radioGroup, levelRadio, rewardRadio,
          scoreText, title, viewPager, weekText);
    }
    // Example: if level_date is found but level_date_tv is not, id still equals
    // R.id.level_date_tv, and getResourceName turns it into the package:id/level_date_tv form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
