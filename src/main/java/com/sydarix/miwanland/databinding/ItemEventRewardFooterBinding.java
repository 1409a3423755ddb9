/*
 * Gives typed access to the four RefreshViews of the item_event_reward_footer layout, whose top
 * view is a LinearLayout. A holder comes either from inflate, which builds the layout and then
 * binds it, or from calling bind directly on an existing view tree. bind resolves the content,
 * time, tip and title ids in that order. It throws a NullPointerException naming the first one it
 * cannot find, so a partial layout never yields a holder.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 *  赛事奖励  底部
 */
public final class ItemEventRewardFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four RefreshView fields are all found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView rewardFooterContent;

  @NonNull
  public final RefreshView rewardFooterTime;

  @NonNull
  public final RefreshView rewardFooterTip;

  @NonNull
  public final RefreshView rewardFooterTitle;

  public ItemEventRewardFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView rewardFooterContent, @NonNull RefreshView rewardFooterTime,
      @NonNull RefreshView rewardFooterTip, @NonNull RefreshView rewardFooterTitle) {
    this.rootView = rootView;
    this.rewardFooterContent = rewardFooterContent;
    this.rewardFooterTime = rewardFooterTime;
    this.rewardFooterTip = rewardFooterTip;
    this.rewardFooterTitle = rewardFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters stay unset until
   * something adds it to a container.
   */
  @NonNull
  public static ItemEventRewardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRewardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_reward_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRewardFooterBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path with this id still
    // set. Control leaves the block only through such a break, since success returns from inside
    // it.
    int id;
    missingId: {
      id = R.id.reward_footer_content;
      RefreshView rewardFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardFooterContent == null) {
        break missingId;
      }

      id = R.id.reward_footer_time;
      RefreshView rewardFooterTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardFooterTime == null) {
        break missingId;
      }

      id = R.id.reward_footer_tip;
      RefreshView rewardFooterTip = ViewBindings.findChildViewById(rootView, id);
      if (rewardFooterTip == null) {
        break missingId;
      }

      id = R.id.reward_footer_title;
      RefreshView rewardFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardFooterTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, matching the field's type. Any
      // other view type throws a ClassCastException here, even though all four children were
      // found.
      return new ItemEventRewardFooterBinding((LinearLayout) rootView, rewardFooterContent,
          rewardFooterTime, rewardFooterTip, rewardFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
