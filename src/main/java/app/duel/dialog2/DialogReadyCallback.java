/*
 * Callback that receives a dialog; DuelPermissionDialog passes itself when its setting button is
 * tapped.
 */
package app.duel.dialog2;

import android.app.Dialog;

import org.jetbrains.annotations.NotNull;

public interface DialogReadyCallback {
   void onDialogReady(@NotNull Dialog dialog);
}
