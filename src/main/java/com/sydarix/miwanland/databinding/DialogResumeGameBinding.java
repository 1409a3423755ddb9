/*
 * Binds the three RefreshView children of the dialog_resume_game layout, under a LinearLayout
 * root, to typed fields. inflate builds the tree and hands its root to bind; bind checks
 * tv_content, tv_resume and tv_title in that order and throws on the first one it cannot find.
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

public final class DialogResumeGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvResume;

  @NonNull
  public final RefreshView tvTitle;

  public DialogResumeGameBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvContent,
      @NonNull RefreshView tvResume, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvResume = tvResume;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resume_game, parent, false);
    // The root is added only when asked, and a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The order of lookups fixes which id the error reports: with both tv_resume and tv_title
      // missing, the message names tv_resume.
      id = R.id.tv_resume;
      RefreshView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type of the
      // rootView field.
      return new DialogResumeGameBinding((LinearLayout) rootView, tvContent, tvResume, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
