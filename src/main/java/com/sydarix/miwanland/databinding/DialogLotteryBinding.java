/*
 * Binds the dialog_lottery layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds ten required child views by id and passes them to
 * the constructor, with the root cast to ConstraintLayout. The resulting object only holds those
 * references in public final fields, and getRoot returns the root. A missing child makes bind
 * throw rather than return a partial binding.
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

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView btnH1;

  @NonNull
  public final RefreshView btnH10;

  @NonNull
  public final RefreshView btnV1;

  @NonNull
  public final RefreshView btnV10;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPointer;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvRule;

  /**
   * Stores each reference as given, with no checks. bind is the path that ensures none is null and
   * that all come from the same inflated tree.
   */
  public DialogLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshView btnH1,
      @NonNull RefreshView btnH10, @NonNull RefreshView btnV1, @NonNull RefreshView btnV10,
      @NonNull AppCompatImageView ivBottom, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPointer,
      @NonNull RefreshView tvNum, @NonNull RefreshView tvRule) {
    this.rootView = rootView;
    this.btnH1 = btnH1;
    this.btnH10 = btnH10;
    this.btnV1 = btnV1;
    this.btnV10 = btnV10;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivPointer = ivPointer;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add getRoot() to a parent or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root rather than
    // parent. A given parent only supplies layout params for that root. Attaching is done by hand
    // below, and a true attachToParent with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Only a break leaves this block without returning, so the lines after it run only when a
    // lookup failed. The checks run in a fixed order and stop at the first null: with btn_h1 and
    // tv_rule both absent, only btn_h1 is reported.
    missingId: {
      id = R.id.btn_h1;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type, so a view with this id of another class raises ClassCastException instead of the
      // missing-view error.
      RefreshView btnH1 = ViewBindings.findChildViewById(rootView, id);
      if (btnH1 == null) {
        break missingId;
      }

      id = R.id.btn_h10;
      RefreshView btnH10 = ViewBindings.findChildViewById(rootView, id);
      if (btnH10 == null) {
        break missingId;
      }

      id = R.id.btn_v1;
      RefreshView btnV1 = ViewBindings.findChildViewById(rootView, id);
      if (btnV1 == null) {
        break missingId;
      }

      id = R.id.btn_v10;
      RefreshView btnV10 = ViewBindings.findChildViewById(rootView, id);
      if (btnV10 == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pointer;
      AppCompatImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      RefreshView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast even when
      // all ten children were found.
      return new DialogLotteryBinding((ConstraintLayout) rootView, btnH1, btnH10, btnV1, btnV10,
          ivBottom, ivClose, ivImage, ivPointer, tvNum, tvRule);
    }
    // id still holds the id looked up last, which is the one that came back null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
