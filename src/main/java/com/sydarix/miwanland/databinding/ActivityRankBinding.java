/*
 * Gives typed access to the views of the activity_rank layout, whose root is a FixRefreshLayout.
 * inflate builds the tree and hands its root to bind, which resolves eleven child ids in a fixed
 * order. bind constructs the binding only when all of them are present, and otherwise throws,
 * naming the first one missing. root and rootLayout are the same object.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; rootLayout holds the same reference.
   */
  @NonNull
  public final FixRefreshLayout root;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton currentTab;

  @NonNull
  public final AppCompatRadioButton lastTab;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final View tabLine;

  @NonNull
  public final FixRefreshLayout rootLayout;

  /**
   * Stores each view as given; the constructor checks neither types nor tree membership, so
   * callers outside bind must supply matching views themselves.
   */
  public ActivityRankBinding(@NonNull FixRefreshLayout root,
      @NonNull FrameLayout floatingContent, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView background, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton currentTab, @NonNull AppCompatRadioButton lastTab,
      @NonNull AppCompatImageView titleIcon, @NonNull MyViewPager viewPager,
      @NonNull AppCompatImageView placeholder, @NonNull RecyclerView tabList,
      @NonNull View tabLine, @NonNull FixRefreshLayout rootLayout) {
    this.root = root;
    this.floatingContent = floatingContent;
    this.back = back;
    this.background = background;
    this.radioGroup = radioGroup;
    this.currentTab = currentTab;
    this.lastTab = lastTab;
    this.titleIcon = titleIcon;
    this.viewPager = viewPager;
    this.placeholder = placeholder;
    this.tabList = tabList;
    this.tabLine = tabLine;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind; if
    // attachToParent is true, the root is added to parent, which must then be non-null, before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // Each lookup first records its id, so a break leaves id at the missing view. For example, if
    // rank_rg is found but rank_tab_current is absent, id equals R.id.rank_tab_current at the
    // break, and rank_tab_last and the rest are never searched.
    missingId: {
      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.rank_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rank_bg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rank_rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // currentTab and lastTab are searched from rootView, not from radioGroup, so this binding
      // does not require them to sit inside that group.
      id = R.id.rank_tab_current;
      AppCompatRadioButton currentTab = ViewBindings.findChildViewById(rootView, id);
      if (currentTab == null) {
        break missingId;
      }

      id = R.id.rank_tab_last;
      AppCompatRadioButton lastTab = ViewBindings.findChildViewById(rootView, id);
      if (lastTab == null) {
        break missingId;
      }

      id = R.id.rank_title_iv;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Here placeholder is typed AppCompatImageView, unlike the plain View bound for msg_zw in
      // ActivityMsgBinding, so a different view class under rank_zw throws ClassCastException.
      id = R.id.rank_zw;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.rv_tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      // rootView must be a FixRefreshLayout; otherwise this cast throws after all eleven lookups
      // have succeeded.
      FixRefreshLayout rootLayout = (FixRefreshLayout) rootView;

      return new ActivityRankBinding((FixRefreshLayout) rootView, floatingContent, back, background,
          radioGroup, currentTab, lastTab, titleIcon, viewPager, placeholder, tabList, tabLine,
          rootLayout);
    }
    // Resolves the first missing id to its resource name for the message; no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
