/*
 * Wraps the soul_tbj_card_task_item layout: six numbered card slots, each an image with a name
 * text and a number text, plus icon, coin, tip, exchange and name views and one plain View. bind
 * resolves all twenty-six children in a fixed order, card1 through card6 first, and builds the
 * binding only when every one is found; otherwise it throws naming the first gap. Both inflate
 * overloads end in bind, and the constructor just stores what it is given. No array or list of
 * slots is kept, so code that fills slots by index must map 1 to 6 onto the numbered fields
 * itself.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

public final class SoulTbjCardTaskItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Slot 1 of 6; each slot n is the triple cardNImage, cardNName, cardNNum, bound from the ids
   * cardN_image, cardN_name and cardN_num.
   */
  @NonNull
  public final RoundedImageView card1Image;

  @NonNull
  public final RefreshView card1Name;

  @NonNull
  public final RefreshView card1Num;

  @NonNull
  public final RoundedImageView card2Image;

  @NonNull
  public final RefreshView card2Name;

  @NonNull
  public final RefreshView card2Num;

  @NonNull
  public final RoundedImageView card3Image;

  @NonNull
  public final RefreshView card3Name;

  @NonNull
  public final RefreshView card3Num;

  @NonNull
  public final RoundedImageView card4Image;

  @NonNull
  public final RefreshView card4Name;

  @NonNull
  public final RefreshView card4Num;

  @NonNull
  public final RoundedImageView card5Image;

  @NonNull
  public final RefreshView card5Name;

  @NonNull
  public final RefreshView card5Num;

  @NonNull
  public final RoundedImageView card6Image;

  @NonNull
  public final RefreshView card6Name;

  @NonNull
  public final RefreshView card6Num;

  @NonNull
  public final AppCompatImageView nameIcon;

  @NonNull
  public final AppCompatImageView taskCoinIcon;

  @NonNull
  public final RefreshView taskCoinText;

  @NonNull
  public final RefreshView taskTip;

  @NonNull
  public final RefreshView exchangeText;

  @NonNull
  public final RefreshView exchangeNum;

  /**
   * Bound from R.id.tv_name, the same resource id the item layout uses for its name; ids are
   * shared across the package's layouts, so only the tree being searched decides which view is
   * found.
   */
  @NonNull
  public final RefreshView nameText;

  /**
   * A bare View bound from R.id.zw_view; the card layout binds its own zwView from view_zw, a
   * different id.
   */
  @NonNull
  public final View zwView;

  /**
   * Takes the root followed by twenty-six views in the order bind finds them; arguments are
   * assigned unchecked, so swapping two same-typed arguments, such as card2Name and card2Num,
   * still compiles and binds each to the other's field.
   */
  public SoulTbjCardTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView card1Image, @NonNull RefreshView card1Name,
      @NonNull RefreshView card1Num, @NonNull RoundedImageView card2Image,
      @NonNull RefreshView card2Name, @NonNull RefreshView card2Num,
      @NonNull RoundedImageView card3Image, @NonNull RefreshView card3Name,
      @NonNull RefreshView card3Num, @NonNull RoundedImageView card4Image,
      @NonNull RefreshView card4Name, @NonNull RefreshView card4Num,
      @NonNull RoundedImageView card5Image, @NonNull RefreshView card5Name,
      @NonNull RefreshView card5Num, @NonNull RoundedImageView card6Image,
      @NonNull RefreshView card6Name, @NonNull RefreshView card6Num,
      @NonNull AppCompatImageView nameIcon, @NonNull AppCompatImageView taskCoinIcon,
      @NonNull RefreshView taskCoinText, @NonNull RefreshView taskTip,
      @NonNull RefreshView exchangeText, @NonNull RefreshView exchangeNum,
      @NonNull RefreshView nameText, @NonNull View zwView) {
    this.rootView = rootView;
    this.card1Image = card1Image;
    this.card1Name = card1Name;
    this.card1Num = card1Num;
    this.card2Image = card2Image;
    this.card2Name = card2Name;
    this.card2Num = card2Num;
    this.card3Image = card3Image;
    this.card3Name = card3Name;
    this.card3Num = card3Num;
    this.card4Image = card4Image;
    this.card4Name = card4Name;
    this.card4Num = card4Num;
    this.card5Image = card5Image;
    this.card5Name = card5Name;
    this.card5Num = card5Num;
    this.card6Image = card6Image;
    this.card6Name = card6Name;
    this.card6Num = card6Num;
    this.nameIcon = nameIcon;
    this.taskCoinIcon = taskCoinIcon;
    this.taskCoinText = taskCoinText;
    this.taskTip = taskTip;
    this.exchangeText = exchangeText;
    this.exchangeNum = exchangeNum;
    this.nameText = nameText;
    this.zwView = zwView;
  }

  /**
   * Returns the ConstraintLayout root that bind cast from the inflated view; it contains every
   * bound child and is what a caller attaches to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoulTbjCardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view inflated with no parent, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoulTbjCardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root; with attachToParent true the
    // view is added to parent before binding, and parent must then be non-null.
    View root = inflater.inflate(R.layout.soul_tbj_card_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoulTbjCardTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order, each setting id before searching, so a break leaves id on
    // the first missing view. Example: if all three card1 views exist but card2_image does not,
    // the block exits at the fourth lookup, the error names card2_image, and card3 onward are
    // never searched.
    missingId: {
      id = R.id.card1_image;
      // findChildViewById is generic and its cast is unchecked inside it; a view of another class
      // under card1_image surfaces as ClassCastException at this assignment rather than as a
      // missing-id error.
      RoundedImageView card1Image = ViewBindings.findChildViewById(rootView, id);
      if (card1Image == null) {
        break missingId;
      }

      id = R.id.card1_name;
      RefreshView card1Name = ViewBindings.findChildViewById(rootView, id);
      if (card1Name == null) {
        break missingId;
      }

      id = R.id.card1_num;
      RefreshView card1Num = ViewBindings.findChildViewById(rootView, id);
      if (card1Num == null) {
        break missingId;
      }

      id = R.id.card2_image;
      RoundedImageView card2Image = ViewBindings.findChildViewById(rootView, id);
      if (card2Image == null) {
        break missingId;
      }

      id = R.id.card2_name;
      RefreshView card2Name = ViewBindings.findChildViewById(rootView, id);
      if (card2Name == null) {
        break missingId;
      }

      id = R.id.card2_num;
      RefreshView card2Num = ViewBindings.findChildViewById(rootView, id);
      if (card2Num == null) {
        break missingId;
      }

      id = R.id.card3_image;
      RoundedImageView card3Image = ViewBindings.findChildViewById(rootView, id);
      if (card3Image == null) {
        break missingId;
      }

      id = R.id.card3_name;
      RefreshView card3Name = ViewBindings.findChildViewById(rootView, id);
      if (card3Name == null) {
        break missingId;
      }

      id = R.id.card3_num;
      RefreshView card3Num = ViewBindings.findChildViewById(rootView, id);
      if (card3Num == null) {
        break missingId;
      }

      id = R.id.card4_image;
      RoundedImageView card4Image = ViewBindings.findChildViewById(rootView, id);
      if (card4Image == null) {
        break missingId;
      }

      id = R.id.card4_name;
      RefreshView card4Name = ViewBindings.findChildViewById(rootView, id);
      if (card4Name == null) {
        break missingId;
      }

      id = R.id.card4_num;
      RefreshView card4Num = ViewBindings.findChildViewById(rootView, id);
      if (card4Num == null) {
        break missingId;
      }

      id = R.id.card5_image;
      RoundedImageView card5Image = ViewBindings.findChildViewById(rootView, id);
      if (card5Image == null) {
        break missingId;
      }

      id = R.id.card5_name;
      RefreshView card5Name = ViewBindings.findChildViewById(rootView, id);
      if (card5Name == null) {
        break missingId;
      }

      id = R.id.card5_num;
      RefreshView card5Num = ViewBindings.findChildViewById(rootView, id);
      if (card5Num == null) {
        break missingId;
      }

      id = R.id.card6_image;
      RoundedImageView card6Image = ViewBindings.findChildViewById(rootView, id);
      if (card6Image == null) {
        break missingId;
      }

      id = R.id.card6_name;
      RefreshView card6Name = ViewBindings.findChildViewById(rootView, id);
      if (card6Name == null) {
        break missingId;
      }

      id = R.id.card6_num;
      RefreshView card6Num = ViewBindings.findChildViewById(rootView, id);
      if (card6Num == null) {
        break missingId;
      }

      // After the eighteen card lookups, the remaining eight cover the two icons, the task,
      // exchange and name texts, and zwView.
      id = R.id.iv_name;
      AppCompatImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.task_coin_iv;
      AppCompatImageView taskCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinIcon == null) {
        break missingId;
      }

      id = R.id.task_coin_tv;
      RefreshView taskCoinText = ViewBindings.findChildViewById(rootView, id);
      if (taskCoinText == null) {
        break missingId;
      }

      id = R.id.task_tip;
      RefreshView taskTip = ViewBindings.findChildViewById(rootView, id);
      if (taskTip == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      RefreshView exchangeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      RefreshView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.zw_view;
      View zwView = ViewBindings.findChildViewById(rootView, id);
      if (zwView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new SoulTbjCardTaskItemBinding((ConstraintLayout) rootView, card1Image, card1Name,
          card1Num, card2Image, card2Name, card2Num, card3Image, card3Name, card3Num, card4Image,
          card4Name, card4Num, card5Image, card5Name, card5Num, card6Image, card6Name, card6Num,
          nameIcon, taskCoinIcon, taskCoinText, taskTip, exchangeText, exchangeNum, nameText,
          zwView);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the
    // NullPointerException message names the view's id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
