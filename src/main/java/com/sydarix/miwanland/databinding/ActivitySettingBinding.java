/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each one
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * Callers that already hold an inflated view call bind directly. bind looks up each required child
 * by ID in a fixed order and hands them all to the constructor, and any absent child stops binding
 * with an exception that names its resource. The root is a FixRefreshLayout, reachable through
 * getRoot and also through rootRefresh, which is the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.FixRefreshLayout;
import com.sydarix.miwanland.widget.OvalTextView;
import com.sydarix.miwanland.widget.RefreshView;
import com.sydarix.miwanland.widget.imgageview.RoundedImageView;

/**
 * Every field is final and annotated non-null. In this document the constructor's only caller is
 * bind, which calls it only after every lookup has succeeded, so a binding obtained through bind
 * or inflate never holds a null view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. rootRefresh refers to this same object.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final FrameLayout floatingContent;

  @NonNull
  public final AppCompatImageView settingBack;

  @NonNull
  public final AppCompatImageView settingBg;

  @NonNull
  public final AppCompatImageView settingCoinAdd;

  @NonNull
  public final ConstraintLayout settingCoinRoot;

  @NonNull
  public final AppCompatImageView settingCoinStarIv;

  @NonNull
  public final RefreshView settingCoinStarTv;

  @NonNull
  public final RefreshView settingCoinTv;

  @NonNull
  public final AppCompatImageView settingDepositIv;

  @NonNull
  public final ConstraintLayout settingDepositRoot;

  @NonNull
  public final RoundedImageView settingHead;

  @NonNull
  public final RefreshView settingId;

  @NonNull
  public final AppCompatImageView settingLanguageIv;

  @NonNull
  public final ConstraintLayout settingLanguageRoot;

  @NonNull
  public final RefreshView settingLanguageTv;

  @NonNull
  public final AppCompatImageView settingMsgIv;

  @NonNull
  public final OvalTextView settingMsgTv;

  @NonNull
  public final RefreshView settingName;

  @NonNull
  public final AppCompatImageView settingPhoneIv;

  @NonNull
  public final ConstraintLayout settingPhoneRoot;

  @NonNull
  public final RefreshView settingPhoneTv;

  @NonNull
  public final AppCompatImageView settingSoundIv;

  @NonNull
  public final ConstraintLayout settingSoundRoot;

  @NonNull
  public final View settingTopZw;

  @NonNull
  public final AppCompatImageView settingVipIv;

  @NonNull
  public final LinearLayout settingVipRoot;

  @NonNull
  public final RefreshView settingVipTv;

  /**
   * Not looked up by ID. bind casts the root itself into this field, so it is identical to
   * rootView rather than a separate child view.
   */
  @NonNull
  public final FixRefreshLayout rootRefresh;

  @NonNull
  public final RefreshView tvLogOff;

  @NonNull
  public final RefreshView tvLogOut;

  /**
   * Stores the references exactly as given and performs no checks of its own. The non-null
   * contract is met by bind, which returns null-free views or throws before reaching this call.
   */
  public ActivitySettingBinding(@NonNull FixRefreshLayout rootView,
      @NonNull FrameLayout floatingContent, @NonNull AppCompatImageView settingBack,
      @NonNull AppCompatImageView settingBg, @NonNull AppCompatImageView settingCoinAdd,
      @NonNull ConstraintLayout settingCoinRoot, @NonNull AppCompatImageView settingCoinStarIv,
      @NonNull RefreshView settingCoinStarTv, @NonNull RefreshView settingCoinTv,
      @NonNull AppCompatImageView settingDepositIv, @NonNull ConstraintLayout settingDepositRoot,
      @NonNull RoundedImageView settingHead, @NonNull RefreshView settingId,
      @NonNull AppCompatImageView settingLanguageIv, @NonNull ConstraintLayout settingLanguageRoot,
      @NonNull RefreshView settingLanguageTv, @NonNull AppCompatImageView settingMsgIv,
      @NonNull OvalTextView settingMsgTv, @NonNull RefreshView settingName,
      @NonNull AppCompatImageView settingPhoneIv, @NonNull ConstraintLayout settingPhoneRoot,
      @NonNull RefreshView settingPhoneTv, @NonNull AppCompatImageView settingSoundIv,
      @NonNull ConstraintLayout settingSoundRoot, @NonNull View settingTopZw,
      @NonNull AppCompatImageView settingVipIv, @NonNull LinearLayout settingVipRoot,
      @NonNull RefreshView settingVipTv, @NonNull FixRefreshLayout rootRefresh,
      @NonNull RefreshView tvLogOff, @NonNull RefreshView tvLogOut) {
    this.rootView = rootView;
    this.floatingContent = floatingContent;
    this.settingBack = settingBack;
    this.settingBg = settingBg;
    this.settingCoinAdd = settingCoinAdd;
    this.settingCoinRoot = settingCoinRoot;
    this.settingCoinStarIv = settingCoinStarIv;
    this.settingCoinStarTv = settingCoinStarTv;
    this.settingCoinTv = settingCoinTv;
    this.settingDepositIv = settingDepositIv;
    this.settingDepositRoot = settingDepositRoot;
    this.settingHead = settingHead;
    this.settingId = settingId;
    this.settingLanguageIv = settingLanguageIv;
    this.settingLanguageRoot = settingLanguageRoot;
    this.settingLanguageTv = settingLanguageTv;
    this.settingMsgIv = settingMsgIv;
    this.settingMsgTv = settingMsgTv;
    this.settingName = settingName;
    this.settingPhoneIv = settingPhoneIv;
    this.settingPhoneRoot = settingPhoneRoot;
    this.settingPhoneTv = settingPhoneTv;
    this.settingSoundIv = settingSoundIv;
    this.settingSoundRoot = settingSoundRoot;
    this.settingTopZw = settingTopZw;
    this.settingVipIv = settingVipIv;
    this.settingVipRoot = settingVipRoot;
    this.settingVipTv = settingVipTv;
    this.rootRefresh = rootRefresh;
    this.tvLogOff = tvLogOff;
    this.tvLogOut = tvLogOut;
  }

  /**
   * Narrows the ViewBinding return type to FixRefreshLayout, so callers can use refresh-layout
   * methods without a cast, for example after passing it to setContentView.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must attach the returned root, typically
   * through setContentView, and the root gets no layout params from a parent at inflation time.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives the root via addView.
   * When attachToParent is false, a non-null parent still supplies layout params to the root
   * during inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With attach true, LayoutInflater.inflate returns
    // the parent instead of the layout root, and bind needs the layout root, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in declaration order, searching beneath rootView. Only the first
   * missing one is reported: if setting_back and setting_bg were both absent, the message would
   * name only setting_back, because checking stops at the first break. rootView must be a
   * FixRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that is not found; it is reported below.
    int id;
    // The labeled block sends every failed lookup to one shared error path with a plain break.
    // Code after the block runs only when some lookup breaks out, because a full success returns
    // from inside it.
    missingId: {
      id = R.id.floating_content;
      FrameLayout floatingContent = ViewBindings.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.setting_back;
      AppCompatImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_bg;
      AppCompatImageView settingBg = ViewBindings.findChildViewById(rootView, id);
      if (settingBg == null) {
        break missingId;
      }

      id = R.id.setting_coin_add;
      AppCompatImageView settingCoinAdd = ViewBindings.findChildViewById(rootView, id);
      if (settingCoinAdd == null) {
        break missingId;
      }

      id = R.id.setting_coin_root;
      ConstraintLayout settingCoinRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingCoinRoot == null) {
        break missingId;
      }

      id = R.id.setting_coin_star_iv;
      AppCompatImageView settingCoinStarIv = ViewBindings.findChildViewById(rootView, id);
      if (settingCoinStarIv == null) {
        break missingId;
      }

      id = R.id.setting_coin_star_tv;
      RefreshView settingCoinStarTv = ViewBindings.findChildViewById(rootView, id);
      if (settingCoinStarTv == null) {
        break missingId;
      }

      id = R.id.setting_coin_tv;
      RefreshView settingCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (settingCoinTv == null) {
        break missingId;
      }

      id = R.id.setting_deposit_iv;
      AppCompatImageView settingDepositIv = ViewBindings.findChildViewById(rootView, id);
      if (settingDepositIv == null) {
        break missingId;
      }

      id = R.id.setting_deposit_root;
      ConstraintLayout settingDepositRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingDepositRoot == null) {
        break missingId;
      }

      id = R.id.setting_head;
      RoundedImageView settingHead = ViewBindings.findChildViewById(rootView, id);
      if (settingHead == null) {
        break missingId;
      }

      id = R.id.setting_id;
      RefreshView settingId = ViewBindings.findChildViewById(rootView, id);
      if (settingId == null) {
        break missingId;
      }

      id = R.id.setting_language_iv;
      AppCompatImageView settingLanguageIv = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageIv == null) {
        break missingId;
      }

      id = R.id.setting_language_root;
      ConstraintLayout settingLanguageRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageRoot == null) {
        break missingId;
      }

      id = R.id.setting_language_tv;
      RefreshView settingLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageTv == null) {
        break missingId;
      }

      id = R.id.setting_msg_iv;
      AppCompatImageView settingMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgIv == null) {
        break missingId;
      }

      id = R.id.setting_msg_tv;
      OvalTextView settingMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMsgTv == null) {
        break missingId;
      }

      id = R.id.setting_name;
      RefreshView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_phone_iv;
      AppCompatImageView settingPhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneIv == null) {
        break missingId;
      }

      id = R.id.setting_phone_root;
      ConstraintLayout settingPhoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneRoot == null) {
        break missingId;
      }

      id = R.id.setting_phone_tv;
      RefreshView settingPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneTv == null) {
        break missingId;
      }

      id = R.id.setting_sound_iv;
      AppCompatImageView settingSoundIv = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundIv == null) {
        break missingId;
      }

      id = R.id.setting_sound_root;
      ConstraintLayout settingSoundRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingSoundRoot == null) {
        break missingId;
      }

      id = R.id.setting_top_zw;
      View settingTopZw = ViewBindings.findChildViewById(rootView, id);
      if (settingTopZw == null) {
        break missingId;
      }

      id = R.id.setting_vip_iv;
      AppCompatImageView settingVipIv = ViewBindings.findChildViewById(rootView, id);
      if (settingVipIv == null) {
        break missingId;
      }

      id = R.id.setting_vip_root;
      LinearLayout settingVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingVipRoot == null) {
        break missingId;
      }

      id = R.id.setting_vip_tv;
      RefreshView settingVipTv = ViewBindings.findChildViewById(rootView, id);
      if (settingVipTv == null) {
        break missingId;
      }

      // The root is cast rather than found by ID because findChildViewById searches the root's
      // children and does not match the root view itself.
      FixRefreshLayout rootRefresh = (FixRefreshLayout) rootView;

      id = R.id.tv_logOff;
      RefreshView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_logOut;
      RefreshView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Reached only after all 29 ID lookups return non-null. The root appears twice in the
      // arguments: once cast as rootView and once as rootRefresh.
      return new ActivitySettingBinding((FixRefreshLayout) rootView, floatingContent, settingBack,
          settingBg, settingCoinAdd, settingCoinRoot, settingCoinStarIv, settingCoinStarTv,
          settingCoinTv, settingDepositIv, settingDepositRoot, settingHead, settingId,
          settingLanguageIv, settingLanguageRoot, settingLanguageTv, settingMsgIv, settingMsgTv,
          settingName, settingPhoneIv, settingPhoneRoot, settingPhoneTv, settingSoundIv,
          settingSoundRoot, settingTopZw, settingVipIv, settingVipRoot, settingVipTv, rootRefresh,
          tvLogOff, tvLogOut);
    }
    // Converts the integer ID into its full package:type/entry resource name, so the message reads
    // like a name ending in id/setting_coin_add instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails hard instead of returning a partial object, so a layout missing any listed
    // view is caught as soon as the screen is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
