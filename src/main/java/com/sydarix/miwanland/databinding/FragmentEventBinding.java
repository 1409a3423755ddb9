/*
 * Wraps the inflated fragment_event layout in typed final fields under a FixRefreshLayout root.
 * The children are two background AppCompatImageView views, two AppCompatRadioButton views, a
 * RadioGroup, a MyViewPager and a plain View. inflate creates the tree and defers to bind, which
 * resolves each child by id in a fixed order and either constructs the binding or throws for the
 * first missing id. rootView and rootAlias both hold the one cast root, so either can be used
 * where the FixRefreshLayout is needed.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.MyViewPager;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView eventBg;

  @NonNull
  public final AppCompatImageView eventBg2;

  @NonNull
  public final AppCompatRadioButton eventChallenge;

  @NonNull
  public final AppCompatRadioButton eventLevel;

  @NonNull
  public final RadioGroup eventRg;

  @NonNull
  public final MyViewPager eventViewPager;

  @NonNull
  public final View eventZw;

  /**
   * Set by bind to the same object as rootView.
   */
  @NonNull
  public final FixRefreshLayout rootAlias;

  /**
   * Assigns without validating, so callers that build this directly must themselves make sure that
   * all the views share one root, which bind guarantees.
   */
  public FragmentEventBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AppCompatImageView eventBg, @NonNull AppCompatImageView eventBg2,
      @NonNull AppCompatRadioButton eventChallenge, @NonNull AppCompatRadioButton eventLevel,
      @NonNull RadioGroup eventRg, @NonNull MyViewPager eventViewPager, @NonNull View eventZw,
      @NonNull FixRefreshLayout rootAlias) {
    this.rootView = rootView;
    this.eventBg = eventBg;
    this.eventBg2 = eventBg2;
    this.eventChallenge = eventChallenge;
    this.eventLevel = eventLevel;
    this.eventRg = eventRg;
    this.eventViewPager = eventViewPager;
    this.eventZw = eventZw;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root that it
    // must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control: the parent still shapes the
    // layout parameters, but the view is added only when attachToParent is true. That case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.event_bg;
      AppCompatImageView eventBg = ViewBindings.findChildViewById(rootView, id);
      if (eventBg == null) {
        break missingId;
      }

      id = R.id.event_bg2;
      AppCompatImageView eventBg2 = ViewBindings.findChildViewById(rootView, id);
      if (eventBg2 == null) {
        break missingId;
      }

      id = R.id.event_challenge;
      AppCompatRadioButton eventChallenge = ViewBindings.findChildViewById(rootView, id);
      if (eventChallenge == null) {
        break missingId;
      }

      id = R.id.event_level;
      AppCompatRadioButton eventLevel = ViewBindings.findChildViewById(rootView, id);
      if (eventLevel == null) {
        break missingId;
      }

      id = R.id.event_rg;
      RadioGroup eventRg = ViewBindings.findChildViewById(rootView, id);
      if (eventRg == null) {
        break missingId;
      }

      id = R.id.event_view_pager;
      MyViewPager eventViewPager = ViewBindings.findChildViewById(rootView, id);
      if (eventViewPager == null) {
        break missingId;
      }

      id = R.id.event_zw;
      View eventZw = ViewBindings.findChildViewById(rootView, id);
      if (eventZw == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type. Both constructor root
      // arguments receive this one instance.
      FixRefreshLayout rootAlias = (FixRefreshLayout) rootView;

      return new FragmentEventBinding((FixRefreshLayout) rootView, eventBg, eventBg2,
          eventChallenge, eventLevel, eventRg, eventViewPager, eventZw, rootAlias);
    }
    // For example, a layout that has event_bg, event_bg2, event_challenge and event_level but
    // lacks event_rg arrives here with id set to event_rg. getResourceName turns that id into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
