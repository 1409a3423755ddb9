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
import com.sydarix.miwanland.widget.CircleImageView;
import com.sydarix.miwanland.widget.RefreshView;

/**
 * Views of dialog_duel_record_details, the details of one duel record.
 */
public final class DialogDuelRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView cardIcon;

  @NonNull
  public final RefreshView cardText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final RefreshView coinText;

  @NonNull
  public final RefreshView endTimeText;

  @NonNull
  public final RefreshView gameNameText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final RefreshView rewardLabel;

  @NonNull
  public final RefreshView rewardText;

  @NonNull
  public final AppCompatImageView smallImage;

  @NonNull
  public final RefreshView stateTag;

  @NonNull
  public final RefreshView taskText;

  @NonNull
  public final RefreshView userNameText;

  public DialogDuelRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView cardIcon,
      @NonNull RefreshView cardText, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView coinIcon, @NonNull RefreshView coinText,
      @NonNull RefreshView endTimeText, @NonNull RefreshView gameNameText,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView rewardIcon,
      @NonNull RefreshView rewardLabel, @NonNull RefreshView rewardText,
      @NonNull AppCompatImageView smallImage, @NonNull RefreshView stateTag,
      @NonNull RefreshView taskText, @NonNull RefreshView userNameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.closeButton = closeButton;
    this.coinIcon = coinIcon;
    this.coinText = coinText;
    this.endTimeText = endTimeText;
    this.gameNameText = gameNameText;
    this.logoImage = logoImage;
    this.rewardIcon = rewardIcon;
    this.rewardLabel = rewardLabel;
    this.rewardText = rewardText;
    this.smallImage = smallImage;
    this.stateTag = stateTag;
    this.taskText = taskText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuelRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_duel_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelRecordDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.card_icon;
      AppCompatImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_text;
      RefreshView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_text;
      RefreshView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      RefreshView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.game_name_text;
      RefreshView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      AppCompatImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = R.id.reward_label;
      RefreshView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      id = R.id.reward_text;
      RefreshView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.small_image;
      AppCompatImageView smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.state_tag;
      RefreshView stateTag = ViewBindings.findChildViewById(rootView, id);
      if (stateTag == null) {
        break missingId;
      }

      id = R.id.task_text;
      RefreshView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      RefreshView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new DialogDuelRecordDetailsBinding((ConstraintLayout) rootView, avatarImage, cardIcon,
          cardText, closeButton, coinIcon, coinText, endTimeText, gameNameText, logoImage,
          rewardIcon, rewardLabel, rewardText, smallImage, stateTag, taskText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
