/*
 * Binds the views of the module_home_room_game layout to final fields. The root is a
 * CoordinatorLayout, and the bound views are an app bar, three RecyclerViews, three RefreshViews,
 * three AppCompatRadioButtons, a RadioGroup and a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up every required view by id in the order of the id names. It builds the
 * binding only when all twelve are found, and otherwise throws, naming the first id that was
 * missing. The fields are set once, so a binding stays tied to the single view tree it was made
 * from.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.appbar.MyAppBarLayout;

/**
 * Holds no state beyond the final view references, and has no methods besides getRoot and the
 * static factories.
 */
public final class ModuleHomeRoomGameBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so a layout whose root is another type
   * fails there with ClassCastException, even when every child id is present.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MyAppBarLayout appBar;

  @NonNull
  public final RecyclerView gameRv;

  @NonNull
  public final RecyclerView rankRv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final RefreshView tbjLbxyTag;

  @NonNull
  public final RefreshView tbjMfljTag;

  @NonNull
  public final AppCompatRadioButton tbjRbLbxy;

  @NonNull
  public final AppCompatRadioButton tbjRbMflj;

  @NonNull
  public final AppCompatRadioButton tbjRbXgxy;

  @NonNull
  public final RadioGroup tbjRg;

  @NonNull
  public final ConstraintLayout tbjRoot;

  @NonNull
  public final RefreshView tbjXgxyTag;

  /**
   * Stores each argument as given and does no checking. A caller who skips bind must pass views
   * that really belong to one inflated tree.
   */
  public ModuleHomeRoomGameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MyAppBarLayout appBar, @NonNull RecyclerView gameRv, @NonNull RecyclerView rankRv,
      @NonNull RecyclerView tabRv, @NonNull RefreshView tbjLbxyTag,
      @NonNull RefreshView tbjMfljTag, @NonNull AppCompatRadioButton tbjRbLbxy,
      @NonNull AppCompatRadioButton tbjRbMflj, @NonNull AppCompatRadioButton tbjRbXgxy,
      @NonNull RadioGroup tbjRg, @NonNull ConstraintLayout tbjRoot,
      @NonNull RefreshView tbjXgxyTag) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.gameRv = gameRv;
    this.rankRv = rankRv;
    this.tabRv = tabRv;
    this.tbjLbxyTag = tbjLbxyTag;
    this.tbjMfljTag = tbjMfljTag;
    this.tbjRbLbxy = tbjRbLbxy;
    this.tbjRbMflj = tbjRbMflj;
    this.tbjRbXgxy = tbjRbXgxy;
    this.tbjRg = tbjRg;
    this.tbjRoot = tbjRoot;
    this.tbjXgxyTag = tbjXgxyTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element produce no
   * LayoutParams until some later parent supplies them.
   */
  @NonNull
  public static ModuleHomeRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleHomeRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach. That way it can still build
    // LayoutParams from the parent, and it returns the inflated root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.module_home_room_game, parent, false);
    // The view is attached by hand after inflation. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHomeRoomGameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks to the code after this block, with id still holding the id that
    // failed. Only a full set of views reaches the constructor call. Lookups after the first
    // missing view are not made.
    missingId: {
      id = R.id.item_appBar;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id.
      MyAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.item_game_rv;
      RecyclerView gameRv = ViewBindings.findChildViewById(rootView, id);
      if (gameRv == null) {
        break missingId;
      }

      id = R.id.item_rank_rv;
      RecyclerView rankRv = ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.item_tab_rv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.item_tbj_lbxy_tag;
      RefreshView tbjLbxyTag = ViewBindings.findChildViewById(rootView, id);
      if (tbjLbxyTag == null) {
        break missingId;
      }

      id = R.id.item_tbj_mflj_tag;
      RefreshView tbjMfljTag = ViewBindings.findChildViewById(rootView, id);
      if (tbjMfljTag == null) {
        break missingId;
      }

      id = R.id.item_tbj_rb_lbxy;
      AppCompatRadioButton tbjRbLbxy = ViewBindings.findChildViewById(rootView, id);
      if (tbjRbLbxy == null) {
        break missingId;
      }

      id = R.id.item_tbj_rb_mflj;
      AppCompatRadioButton tbjRbMflj = ViewBindings.findChildViewById(rootView, id);
      if (tbjRbMflj == null) {
        break missingId;
      }

      id = R.id.item_tbj_rb_xgxy;
      AppCompatRadioButton tbjRbXgxy = ViewBindings.findChildViewById(rootView, id);
      if (tbjRbXgxy == null) {
        break missingId;
      }

      id = R.id.item_tbj_rg;
      RadioGroup tbjRg = ViewBindings.findChildViewById(rootView, id);
      if (tbjRg == null) {
        break missingId;
      }

      id = R.id.item_tbj_root;
      ConstraintLayout tbjRoot = ViewBindings.findChildViewById(rootView, id);
      if (tbjRoot == null) {
        break missingId;
      }

      id = R.id.item_tbj_xgxy_tag;
      RefreshView tbjXgxyTag = ViewBindings.findChildViewById(rootView, id);
      if (tbjXgxyTag == null) {
        break missingId;
      }

      // The cast is made only after all child lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ModuleHomeRoomGameBinding((CoordinatorLayout) rootView, appBar, gameRv, rankRv,
          tabRv, tbjLbxyTag, tbjMfljTag, tbjRbLbxy, tbjRbMflj, tbjRbXgxy, tbjRg, tbjRoot,
          tbjXgxyTag);
    }
    // Example: if item_app_bar and item_game_rv are found but item_rank_rv is not, id equals
    // R.id.item_rank_rv. getResourceName then gives its full name in package:id/entry form, and
    // that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
