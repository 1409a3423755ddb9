/*
 * Binds the dialog_repair layout's RecyclerView and two RefreshView children to typed fields under
 * a LinearLayout root. inflate creates the view tree and passes it to bind, which looks up three
 * views by id in order and throws, naming the first missing one, if any lookup fails.
 */
package com.sydarix.miwanland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.widget.RefreshView;

public final class DialogRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the list; callers must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvConfirm;

  public DialogRepairBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvConfirm) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand lets bind run on the layout's
    // own root, since inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; the successful
    // path returns from inside it.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogRepairBinding((LinearLayout) rootView, rv, tvCancel, tvConfirm);
    }
    // With tv_cancel missing, id still equals R.id.tv_cancel when the break lands here, so that
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
