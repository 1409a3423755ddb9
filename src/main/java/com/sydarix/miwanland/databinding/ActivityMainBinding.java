/*
 * Gives typed access to the views of the activity_main layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind, or a caller binds a tree it already has.
 * bind looks up fifteen child ids in a fixed order. It builds the binding only if all of them are
 * found, and otherwise throws on the first one missing. Unlike the launcher binding there is no
 * separate rootLayout field, so the root is reachable only through root and getRoot.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned unchanged by getRoot; bind supplies it by casting the rootView
   * it was given.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final LinearLayout duel;

  @NonNull
  public final AppCompatImageView duelIcon;

  @NonNull
  public final RefreshView duelText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final AppCompatImageView homeIcon;

  @NonNull
  public final RefreshView homeText;

  @NonNull
  public final AppCompatImageView rootNav;

  @NonNull
  public final LinearLayout task;

  @NonNull
  public final AppCompatImageView taskIcon;

  @NonNull
  public final RefreshView taskText;

  @NonNull
  public final LinearLayout user;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final RefreshView userText;

  /**
   * Assigns each argument to its field without validation; views obtained through bind are all
   * found under the same root.
   */
  public ActivityMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout floatingContent,
      @NonNull LinearLayout duel, @NonNull AppCompatImageView duelIcon,
      @NonNull RefreshView duelText, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout home, @NonNull AppCompatImageView homeIcon,
      @NonNull RefreshView homeText, @NonNull AppCompatImageView rootNav, @NonNull LinearLayout task,
      @NonNull AppCompatImageView taskIcon, @NonNull RefreshView taskText,
      @NonNull LinearLayout user, @NonNull AppCompatImageView userIcon,
      @NonNull RefreshView userText) {
    this.root = root;
    this.floatingContent = floatingContent;
    this.duel = duel;
    this.duelIcon = duelIcon;
    this.duelText = duelText;
    this.fragmentContainer = fragmentContainer;
    this.home = home;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.rootNav = rootNav;
    this.task = task;
    this.taskIcon = taskIcon;
    this.taskText = taskText;
    this.user = user;
    this.userIcon = userIcon;
    this.userText = userText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached and without parent-supplied layout
    // parameters, so the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root for bind;
    // attaching, if requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails; bind runs only
    // after the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id for the error message.
    int id;
    // id is reassigned before every lookup, so leaving the block by break carries the id of the
    // first view not found. For example, if main_duel is found but main_duel_iv is not, id is
    // R.id.main_duel_iv when the break happens, and the later lookups are skipped.
    missingId: {
      // R.id.floating_content is also looked up by ActivityMsgBinding and ActivityRankBinding, so
      // each of those layouts must contain a FrameLayout-compatible view with this same id.
      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.main_duel;
      LinearLayout duel = ViewBindings.findChildViewById(rootView, id);
      if (duel == null) {
        break missingId;
      }

      id = R.id.main_duel_iv;
      AppCompatImageView duelIcon = ViewBindings.findChildViewById(rootView, id);
      if (duelIcon == null) {
        break missingId;
      }

      id = R.id.main_duel_tv;
      RefreshView duelText = ViewBindings.findChildViewById(rootView, id);
      if (duelText == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.main_home_iv;
      AppCompatImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.main_home_tv;
      RefreshView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.main_root_nav;
      AppCompatImageView rootNav = ViewBindings.findChildViewById(rootView, id);
      if (rootNav == null) {
        break missingId;
      }

      id = R.id.main_task;
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.main_task_iv;
      AppCompatImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.main_task_tv;
      RefreshView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.main_user;
      LinearLayout user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.main_user_iv;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.main_user_tv;
      RefreshView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after all fifteen lookups have
      // passed, so a root that is not a FrameLayout fails here with ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, floatingContent, duel, duelIcon,
          duelText, fragmentContainer, home, homeIcon, homeText, rootNav, task, taskIcon, taskText,
          user, userIcon, userText);
    }
    // Builds the message from the resource name of the first missing id rather than from its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
