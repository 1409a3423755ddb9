/*
 * Binds the dialog_stop_timer layout's four children, three RefreshView and one TimeRefreshView,
 * to typed fields under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * finds each view by id in turn and throws on the first that is absent.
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

public final class DialogStopTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvContent;

  /**
   * The only field typed TimeRefreshView; the tv_exit view in the layout must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TimeRefreshView tvExit;

  @NonNull
  public final RefreshView tvTitle;

  public DialogStopTimerBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvCancel,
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
  public static DialogStopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; the parent, if any,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.dialog_stop_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopTimerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check leaves this block with id set to the missing view's id, skipping
    // the constructor call.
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

      return new DialogStopTimerBinding((LinearLayout) rootView, tvCancel, tvContent, tvExit,
          tvTitle);
    }
    // For a missing tv_exit, the tv_cancel and tv_content lookups succeed first, and the exception
    // text ends with the resource name of R.id.tv_exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
