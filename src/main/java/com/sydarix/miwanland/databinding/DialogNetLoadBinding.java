/*
 * Binds the dialog_net_load layout, a LinearLayout root with an ImageView found by id. bind
 * exposes the root twice, as rootView and as container, and requires only load_view to be present.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;

public final class DialogNetLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView loadView;

  public DialogNetLoadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView loadView) {
    this.rootView = rootView;
    this.container = container;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the result. Attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_net_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetLoadBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it can never trigger the
      // missing-view error. container and rootView always refer to the same object, and a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only assignment to id, so when the block is left early the message always
      // names load_view.
      id = R.id.load_view;
      ImageView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      return new DialogNetLoadBinding((LinearLayout) rootView, container, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
