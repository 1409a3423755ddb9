package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.MyViewPager;

/**
 * Views of dialog_duel_rank: the title bar, the day / yesterday / season tabs and the pager of
 * rank lists.
 */
public final class DialogDuelRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MyViewPager rank;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbSeason;

  @NonNull
  public final AppCompatRadioButton rbYesterday;

  @NonNull
  public final Toolbar small;

  @NonNull
  public final RadioGroup tab;

  public DialogDuelRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MyViewPager rank,
      @NonNull AppCompatRadioButton rbDay, @NonNull AppCompatRadioButton rbSeason,
      @NonNull AppCompatRadioButton rbYesterday, @NonNull Toolbar small, @NonNull RadioGroup tab) {
    this.rootView = rootView;
    this.close = close;
    this.rank = rank;
    this.rbDay = rbDay;
    this.rbSeason = rbSeason;
    this.rbYesterday = rbYesterday;
    this.small = small;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_duel_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rank;
      MyViewPager rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rb_day;
      AppCompatRadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_season;
      AppCompatRadioButton rbSeason = ViewBindings.findChildViewById(rootView, id);
      if (rbSeason == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      AppCompatRadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.small;
      Toolbar small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.tab;
      RadioGroup tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new DialogDuelRankBinding((ConstraintLayout) rootView, close, rank, rbDay, rbSeason,
          rbYesterday, small, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
