/*
 * Binds the dialog_other_tip2 layout: a LinearLayout root with three RefreshViews found by the ids
 * tv_content, tv_good and tv_title. inflate creates the tree and passes the root to bind. bind
 * builds the binding only when all three are present and otherwise throws naming the first one
 * absent.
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

public final class DialogOtherTip2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvGood;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Takes the references as given with no checks; bind is the path that ensures all are non-null.
   */
  public DialogOtherTip2Binding(@NonNull LinearLayout rootView, @NonNull RefreshView tvContent,
      @NonNull RefreshView tvGood, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. A true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_other_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherTip2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The three lookups run in order and stop at the first null: if tv_content and tv_title are
    // both absent, only tv_content is reported.
    missingId: {
      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good;
      RefreshView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw after all lookups succeeded.
      return new DialogOtherTip2Binding((LinearLayout) rootView, tvContent, tvGood, tvTitle);
    }
    // id holds the last id looked up, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
