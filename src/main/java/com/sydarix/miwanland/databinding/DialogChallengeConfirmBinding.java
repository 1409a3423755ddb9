/*
 * Keeps direct references to the views of the dialog_challenge_confirm layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves twenty-three child views by id in a fixed order and passes them, with the root, to
 * the constructor. Each field is final and set once there, so a binding always reflects a single
 * tree. bind fails with a NullPointerException naming the first id it cannot find, and getRoot
 * returns the same root that bind received.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Implements ViewBinding, so code written against that interface can reach this dialog's root
 * through getRoot without knowing the layout.
 */
public final class DialogChallengeConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RefreshView coinTip;

  @NonNull
  public final AppCompatImageView oneCoinIcon;

  @NonNull
  public final LinearLayout oneCoinRoot;

  @NonNull
  public final RefreshView oneCoinText;

  @NonNull
  public final LinearLayout rootCoin;

  /**
   * Unlike rule2 and rule3, rule1 has no matching text field, so anything inside it is reached
   * only through this container.
   */
  @NonNull
  public final LinearLayout rule1;

  @NonNull
  public final LinearLayout rule2;

  @NonNull
  public final RefreshView rule2Text;

  @NonNull
  public final LinearLayout rule3;

  @NonNull
  public final RefreshView rule3Text;

  @NonNull
  public final AppCompatImageView threeCoinIcon;

  @NonNull
  public final LinearLayout threeCoinRoot;

  @NonNull
  public final RefreshView threeCoinText;

  @NonNull
  public final RefreshView cancelText;

  @NonNull
  public final RefreshView startText;

  @NonNull
  public final RefreshView titleText;

  @NonNull
  public final AppCompatImageView twoCoinIcon;

  @NonNull
  public final LinearLayout twoCoinRoot;

  @NonNull
  public final RefreshView twoCoinText;

  @NonNull
  public final AppCompatImageView useCardIcon;

  @NonNull
  public final RefreshView useCardText;

  @NonNull
  public final RefreshView useTip;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacerView;

  /**
   * Stores each reference exactly as given and does no null checks itself. The non-null guarantee
   * comes from bind, which rejects any missing view before calling here.
   */
  public DialogChallengeConfirmBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RefreshView coinTip, @NonNull AppCompatImageView oneCoinIcon,
      @NonNull LinearLayout oneCoinRoot, @NonNull RefreshView oneCoinText,
      @NonNull LinearLayout rootCoin, @NonNull LinearLayout rule1, @NonNull LinearLayout rule2,
      @NonNull RefreshView rule2Text, @NonNull LinearLayout rule3, @NonNull RefreshView rule3Text,
      @NonNull AppCompatImageView threeCoinIcon, @NonNull LinearLayout threeCoinRoot,
      @NonNull RefreshView threeCoinText, @NonNull RefreshView cancelText,
      @NonNull RefreshView startText, @NonNull RefreshView titleText,
      @NonNull AppCompatImageView twoCoinIcon, @NonNull LinearLayout twoCoinRoot,
      @NonNull RefreshView twoCoinText, @NonNull AppCompatImageView useCardIcon,
      @NonNull RefreshView useCardText, @NonNull RefreshView useTip, @NonNull View spacerView) {
    this.rootLayout = rootLayout;
    this.coinTip = coinTip;
    this.oneCoinIcon = oneCoinIcon;
    this.oneCoinRoot = oneCoinRoot;
    this.oneCoinText = oneCoinText;
    this.rootCoin = rootCoin;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rule2Text = rule2Text;
    this.rule3 = rule3;
    this.rule3Text = rule3Text;
    this.threeCoinIcon = threeCoinIcon;
    this.threeCoinRoot = threeCoinRoot;
    this.threeCoinText = threeCoinText;
    this.cancelText = cancelText;
    this.startText = startText;
    this.titleText = titleText;
    this.twoCoinIcon = twoCoinIcon;
    this.twoCoinRoot = twoCoinRoot;
    this.twoCoinText = twoCoinText;
    this.useCardIcon = useCardIcon;
    this.useCardText = useCardText;
    this.useTip = useTip;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a parent.
    return rootLayout;
  }

  @NonNull
  public static DialogChallengeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.dialog_challenge_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. When
    // it is false, parent only serves to produce the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the id tried last, so after a break it names the view that was missing.
    missingId: {
      id = R.id.coin_tip;
      // findChildViewById searches the views beneath rootView. Lookups run in this sequence, so
      // when several views are absent, the exception names the earliest one in this order.
      RefreshView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.one_coin_iv;
      AppCompatImageView oneCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinIcon == null) {
        break missingId;
      }

      id = R.id.one_coin_root;
      LinearLayout oneCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinRoot == null) {
        break missingId;
      }

      id = R.id.one_coin_tv;
      RefreshView oneCoinText = ViewBindings.findChildViewById(rootView, id);
      if (oneCoinText == null) {
        break missingId;
      }

      id = R.id.root_coin;
      LinearLayout rootCoin = ViewBindings.findChildViewById(rootView, id);
      if (rootCoin == null) {
        break missingId;
      }

      id = R.id.rule1;
      LinearLayout rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      id = R.id.rule2;
      LinearLayout rule2 = ViewBindings.findChildViewById(rootView, id);
      if (rule2 == null) {
        break missingId;
      }

      id = R.id.rule2_tv;
      RefreshView rule2Text = ViewBindings.findChildViewById(rootView, id);
      if (rule2Text == null) {
        break missingId;
      }

      id = R.id.rule3;
      LinearLayout rule3 = ViewBindings.findChildViewById(rootView, id);
      if (rule3 == null) {
        break missingId;
      }

      id = R.id.rule3_tv;
      RefreshView rule3Text = ViewBindings.findChildViewById(rootView, id);
      if (rule3Text == null) {
        break missingId;
      }

      id = R.id.three_coin_iv;
      AppCompatImageView threeCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinIcon == null) {
        break missingId;
      }

      id = R.id.three_coin_root;
      LinearLayout threeCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinRoot == null) {
        break missingId;
      }

      id = R.id.three_coin_tv;
      RefreshView threeCoinText = ViewBindings.findChildViewById(rootView, id);
      if (threeCoinText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      RefreshView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.two_coin_iv;
      AppCompatImageView twoCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinIcon == null) {
        break missingId;
      }

      id = R.id.two_coin_root;
      LinearLayout twoCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinRoot == null) {
        break missingId;
      }

      id = R.id.two_coin_tv;
      RefreshView twoCoinText = ViewBindings.findChildViewById(rootView, id);
      if (twoCoinText == null) {
        break missingId;
      }

      id = R.id.use_card_iv;
      AppCompatImageView useCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (useCardIcon == null) {
        break missingId;
      }

      id = R.id.use_card_tv;
      RefreshView useCardText = ViewBindings.findChildViewById(rootView, id);
      if (useCardText == null) {
        break missingId;
      }

      id = R.id.use_tip;
      RefreshView useTip = ViewBindings.findChildViewById(rootView, id);
      if (useTip == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view, which is what lets every field
      // be marked NonNull.
      return new DialogChallengeConfirmBinding((ConstraintLayout) rootView, coinTip, oneCoinIcon,
          oneCoinRoot, oneCoinText, rootCoin, rule1, rule2, rule2Text, rule3, rule3Text,
          threeCoinIcon, threeCoinRoot, threeCoinText, cancelText, startText, titleText,
          twoCoinIcon, twoCoinRoot, twoCoinText, useCardIcon, useCardText, useTip, spacerView);
    }
    // Worked case: if the rule2 lookup returns null, id still equals R.id.rule2. getResourceName
    // then yields its full name in package:id/rule2 form, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
