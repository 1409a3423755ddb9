/*
 * Binds the dialog_landscape_operate layout to its radio group, five radio buttons, a MyViewPager
 * and a FixRefreshLayout. Callers use either inflate overload, which ends in bind, or call bind on
 * a view they inflated themselves. bind resolves all eight children in a fixed order and throws a
 * NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null. The root view is cast to LinearLayout, so the layout's top view must be one.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;

public final class DialogLandscapeOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatRadioButton depositRadio;

  @NonNull
  public final AppCompatRadioButton rankRadio;

  @NonNull
  public final AppCompatRadioButton repairRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton settingRadio;

  @NonNull
  public final AppCompatRadioButton taskRadio;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Bound to R.id.smtRefresh, the only id here without the la_ prefix.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  /**
   * Takes the views in the same order bind finds them and stores them without checks.
   */
  public DialogLandscapeOperateBinding(@NonNull LinearLayout root,
      @NonNull AppCompatRadioButton depositRadio, @NonNull AppCompatRadioButton rankRadio,
      @NonNull AppCompatRadioButton repairRadio, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton settingRadio, @NonNull AppCompatRadioButton taskRadio,
      @NonNull MyViewPager viewPager, @NonNull FixRefreshLayout refreshLayout) {
    this.root = root;
    this.depositRadio = depositRadio;
    this.rankRadio = rankRadio;
    this.repairRadio = repairRadio;
    this.radioGroup = radioGroup;
    this.settingRadio = settingRadio;
    this.taskRadio = taskRadio;
    this.viewPager = viewPager;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLandscapeOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLandscapeOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; when attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_landscape_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLandscapeOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a view is absent, the break leaves this block with id still holding that view's id; if
    // both la_rank and la_task are absent, la_rank is reported because it is checked first.
    missingId: {
      id = R.id.la_deposit;
      AppCompatRadioButton depositRadio = ViewBindings.findChildViewById(rootView, id);
      if (depositRadio == null) {
        break missingId;
      }

      id = R.id.la_rank;
      AppCompatRadioButton rankRadio = ViewBindings.findChildViewById(rootView, id);
      if (rankRadio == null) {
        break missingId;
      }

      id = R.id.la_repair;
      AppCompatRadioButton repairRadio = ViewBindings.findChildViewById(rootView, id);
      if (repairRadio == null) {
        break missingId;
      }

      id = R.id.la_rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.la_setting;
      AppCompatRadioButton settingRadio = ViewBindings.findChildViewById(rootView, id);
      if (settingRadio == null) {
        break missingId;
      }

      id = R.id.la_task;
      AppCompatRadioButton taskRadio = ViewBindings.findChildViewById(rootView, id);
      if (taskRadio == null) {
        break missingId;
      }

      id = R.id.la_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLandscapeOperateBinding((LinearLayout) rootView, depositRadio, rankRadio,
          repairRadio, radioGroup, settingRadio, taskRadio, viewPager, refreshLayout);
    }
    // Turns the numeric id into its resource name, such as com.sydarix.miwanland:id/la_rank, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
