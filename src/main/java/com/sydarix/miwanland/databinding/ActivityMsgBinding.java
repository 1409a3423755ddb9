/*
 * Gives typed access to the views of the activity_msg layout, whose root is a FixRefreshLayout.
 * inflate creates the tree and passes it to bind. bind resolves seven child ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The root is
 * stored twice, as root and rootLayout, and both refer to one object.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;
import com.sydarix.miwanland.widget.tablayout.SlidingTabViewLayout;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout root;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabViewLayout tab;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View placeholder;

  @NonNull
  public final FixRefreshLayout rootLayout;

  /**
   * Takes the views as given; only bind ensures they were found under one root.
   */
  public ActivityMsgBinding(@NonNull FixRefreshLayout root, @NonNull FrameLayout floatingContent,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView background, @NonNull View line,
      @NonNull SlidingTabViewLayout tab, @NonNull MyViewPager viewPager, @NonNull View placeholder,
      @NonNull FixRefreshLayout rootLayout) {
    this.root = root;
    this.floatingContent = floatingContent;
    this.back = back;
    this.background = background;
    this.line = line;
    this.tab = tab;
    this.viewPager = viewPager;
    this.placeholder = placeholder;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not the parent, is returned for bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // A break carries the id of the first missing view out of this block. line and placeholder are
    // typed as plain View, so any view class under msg_line or msg_zw is accepted. The other
    // lookups throw ClassCastException when the view under their id is of a different class.
    missingId: {
      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.msg_back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.msg_bg;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.msg_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_tab;
      SlidingTabViewLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.msg_view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.msg_zw;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // rootView must be a FixRefreshLayout or this cast throws; the same object is passed as both
      // root and rootLayout.
      FixRefreshLayout rootLayout = (FixRefreshLayout) rootView;

      return new ActivityMsgBinding((FixRefreshLayout) rootView, floatingContent, back, background,
          line, tab, viewPager, placeholder, rootLayout);
    }
    // Reached only after a break, with id still set to the missing view; the message uses that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
