/*
 * Callback that receives the dialog and the four sound flags it saved.
 */
package sounddialog;

import android.app.Dialog;

import org.jetbrains.annotations.NotNull;

public interface SoundListener {
    void onSoundChanged(@NotNull Dialog dialog, int all, int bg, int game, int btn);
}
