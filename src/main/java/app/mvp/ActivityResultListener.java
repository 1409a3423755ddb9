/*
 * Callback interface with one method that receives a non-null ActivityResult.
 */
package app.mvp;

import androidx.activity.result.ActivityResult;

import org.jetbrains.annotations.NotNull;

public interface ActivityResultListener {
    void onResult(@NotNull ActivityResult result);
}
