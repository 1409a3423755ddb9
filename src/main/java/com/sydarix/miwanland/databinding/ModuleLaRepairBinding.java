/*
 * Binds the module_la_repair layout: a LinearLayout root with two RefreshViews, a close image and
 * a RecyclerView. inflate creates the view tree and passes its root to bind. bind looks up
 * repair_cancel, repair_close, repair_confirm and repair_rv in that order and builds the binding
 * only if none is missing. Otherwise it throws, naming the first id it failed to find.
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

public final class ModuleLaRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView cancel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RefreshView confirm;

  @NonNull
  public final RecyclerView rv;

  /**
   * Assigns the views exactly as passed, with no lookup or check. bind is the factory that makes
   * sure each one is present.
   */
  public ModuleLaRepairBinding(@NonNull LinearLayout rootView, @NonNull RefreshView cancel,
      @NonNull AppCompatImageView close, @NonNull RefreshView confirm, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLaRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLaRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root, which bind needs. The
    // inflater still applies parent's LayoutParams type.
    View root = inflater.inflate(R.layout.module_la_repair, parent, false);
    // Manual attach, which requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLaRepairBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Breaking out leaves id at the failed lookup. Example: if repair_close is absent, id is
    // R.id.repair_close, and neither repair_confirm nor repair_rv is searched.
    missingId: {
      id = R.id.repair_cancel;
      RefreshView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.repair_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.repair_confirm;
      RefreshView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.repair_rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root has another type.
      return new ModuleLaRepairBinding((LinearLayout) rootView, cancel, close, confirm, rv);
    }
    // Converts the id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
