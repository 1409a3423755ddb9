/*
 * Binds the dialog layout R.layout.dialog_0ff_machine, whose LinearLayout root holds a title, a
 * content text, a cancel text and an exit view of type TimeRefreshView. inflate passes the new
 * tree to bind, which resolves the four ids in order and throws a NullPointerException naming the
 * first missing one, so no partly filled binding is returned.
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
import com.sydarix.miwanland.widget.TimeRefreshView;

public final class Dialog0ffMachineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvContent;

  /**
   * Unlike the other three texts this one is a TimeRefreshView, and bind casts the found view to
   * that type.
   */
  @NonNull
  public final TimeRefreshView tvExit;

  @NonNull
  public final RefreshView tvTitle;

  public Dialog0ffMachineBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvContent, @NonNull TimeRefreshView tvExit,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog0ffMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog0ffMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_0ff_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog0ffMachineBinding bind(@NonNull View rootView) {
    int id;
    // tvCancel is tried first, then tvContent, tvExit and tvTitle; the first null leaves id set to
    // that view's id and jumps past the constructor.
    missingId: {
      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TimeRefreshView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree passed to bind is not rooted at a
      // LinearLayout.
      return new Dialog0ffMachineBinding((LinearLayout) rootView, tvCancel, tvContent, tvExit,
          tvTitle);
    }
    // Only reached after a break; the resource name of the failing id becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
