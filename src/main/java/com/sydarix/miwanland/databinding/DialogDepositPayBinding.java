/*
 * Binds the dialog_deposit_pay layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other dialog bindings here. inflate builds the tree and hands its
 * root to bind. bind resolves nineteen child views by id in a fixed order: icons, text views,
 * three plain spacer views, nested LinearLayout containers and a RecyclerView. The first missing
 * id aborts with a NullPointerException naming it. Otherwise the views are stored in final fields
 * alongside the root, which getRoot returns.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Implements ViewBinding, so getRoot gives the LinearLayout root to code that only knows the
 * interface.
 */
public final class DialogDepositPayBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout. A layout whose root is
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView coinCardKickIcon;

  @NonNull
  public final RefreshView coinCardKickText;

  @NonNull
  public final AppCompatImageView coinCardVsIcon;

  @NonNull
  public final RefreshView coinCardVsText;

  @NonNull
  public final AppCompatImageView coinExtraIcon;

  @NonNull
  public final LinearLayout coinExtraRoot;

  @NonNull
  public final RefreshView coinExtraTipText;

  @NonNull
  public final RefreshView coinExtraText;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final LinearLayout coinMainRoot;

  @NonNull
  public final LinearLayout coinRoot;

  @NonNull
  public final RefreshView coinTipText;

  @NonNull
  public final RefreshView coinText;

  /**
   * coinSpacer1 to coinSpacer3 are typed as plain View, so only View methods apply to them without
   * a cast.
   */
  @NonNull
  public final View coinSpacer1;

  @NonNull
  public final View coinSpacer2;

  @NonNull
  public final View coinSpacer3;

  @NonNull
  public final RefreshView payButton;

  @NonNull
  public final RefreshView payPrice;

  /**
   * This binding only holds the reference; no adapter or layout manager is set on the list here.
   */
  @NonNull
  public final RecyclerView payTypeList;

  /**
   * Assigns each argument unchanged and checks nothing. Non-null values are ensured only because
   * bind returns early with an exception when any lookup fails.
   */
  public DialogDepositPayBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView coinCardKickIcon, @NonNull RefreshView coinCardKickText,
      @NonNull AppCompatImageView coinCardVsIcon, @NonNull RefreshView coinCardVsText,
      @NonNull AppCompatImageView coinExtraIcon, @NonNull LinearLayout coinExtraRoot,
      @NonNull RefreshView coinExtraTipText, @NonNull RefreshView coinExtraText,
      @NonNull AppCompatImageView coinIcon, @NonNull LinearLayout coinMainRoot,
      @NonNull LinearLayout coinRoot, @NonNull RefreshView coinTipText,
      @NonNull RefreshView coinText, @NonNull View coinSpacer1, @NonNull View coinSpacer2,
      @NonNull View coinSpacer3, @NonNull RefreshView payButton, @NonNull RefreshView payPrice,
      @NonNull RecyclerView payTypeList) {
    this.rootLayout = rootLayout;
    this.coinCardKickIcon = coinCardKickIcon;
    this.coinCardKickText = coinCardKickText;
    this.coinCardVsIcon = coinCardVsIcon;
    this.coinCardVsText = coinCardVsText;
    this.coinExtraIcon = coinExtraIcon;
    this.coinExtraRoot = coinExtraRoot;
    this.coinExtraTipText = coinExtraTipText;
    this.coinExtraText = coinExtraText;
    this.coinIcon = coinIcon;
    this.coinMainRoot = coinMainRoot;
    this.coinRoot = coinRoot;
    this.coinTipText = coinTipText;
    this.coinText = coinText;
    this.coinSpacer1 = coinSpacer1;
    this.coinSpacer2 = coinSpacer2;
    this.coinSpacer3 = coinSpacer3;
    this.payButton = payButton;
    this.payPrice = payPrice;
    this.payTypeList = payTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogDepositPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_deposit_pay, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositPayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id. A break from any step therefore leaves id naming the
    // failed view, and the code after this block turns it into the exception message.
    missingId: {
      id = R.id.coin_card_kick_iv;
      AppCompatImageView coinCardKickIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinCardKickIcon == null) {
        break missingId;
      }

      id = R.id.coin_card_kick_tv;
      RefreshView coinCardKickText = ViewBindings.findChildViewById(rootView, id);
      if (coinCardKickText == null) {
        break missingId;
      }

      id = R.id.coin_card_vs_iv;
      AppCompatImageView coinCardVsIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinCardVsIcon == null) {
        break missingId;
      }

      id = R.id.coin_card_vs_tv;
      RefreshView coinCardVsText = ViewBindings.findChildViewById(rootView, id);
      if (coinCardVsText == null) {
        break missingId;
      }

      id = R.id.coin_extra_iv;
      AppCompatImageView coinExtraIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinExtraIcon == null) {
        break missingId;
      }

      id = R.id.coin_extra_root;
      LinearLayout coinExtraRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinExtraRoot == null) {
        break missingId;
      }

      id = R.id.coin_extra_tip_tv;
      RefreshView coinExtraTipText = ViewBindings.findChildViewById(rootView, id);
      if (coinExtraTipText == null) {
        break missingId;
      }

      id = R.id.coin_extra_tv;
      RefreshView coinExtraText = ViewBindings.findChildViewById(rootView, id);
      if (coinExtraText == null) {
        break missingId;
      }

      id = R.id.coin_iv;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_main_root;
      LinearLayout coinMainRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinMainRoot == null) {
        break missingId;
      }

      id = R.id.coin_root;
      LinearLayout coinRoot = ViewBindings.findChildViewById(rootView, id);
      if (coinRoot == null) {
        break missingId;
      }

      id = R.id.coin_tip_tv;
      RefreshView coinTipText = ViewBindings.findChildViewById(rootView, id);
      if (coinTipText == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      RefreshView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // The three spacer ids are checked one at a time. For example, a layout missing only
      // coin_zw2 passes coin_zw1, then fails here with coin_zw2's name.
      id = R.id.coin_zw1;
      View coinSpacer1 = ViewBindings.findChildViewById(rootView, id);
      if (coinSpacer1 == null) {
        break missingId;
      }

      id = R.id.coin_zw2;
      View coinSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (coinSpacer2 == null) {
        break missingId;
      }

      id = R.id.coin_zw3;
      View coinSpacer3 = ViewBindings.findChildViewById(rootView, id);
      if (coinSpacer3 == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      RefreshView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_price;
      RefreshView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_type_rv;
      RecyclerView payTypeList = ViewBindings.findChildViewById(rootView, id);
      if (payTypeList == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogDepositPayBinding((LinearLayout) rootView, coinCardKickIcon, coinCardKickText, coinCardVsIcon, coinCardVsText, coinExtraIcon, coinExtraRoot, coinExtraTipText, coinExtraText, coinIcon, coinMainRoot, coinRoot, coinTipText, coinText, coinSpacer1, coinSpacer2, coinSpacer3, payButton, payPrice, payTypeList);
    }
    // Worked case: if pay_type_rv is missing, id still equals R.id.pay_type_rv, and
    // getResourceName supplies its package:id/pay_type_rv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
