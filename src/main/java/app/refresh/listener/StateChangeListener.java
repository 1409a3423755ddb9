/*
 * Single-method callback that receives a RefreshLayout together with its old and new RefreshState;
 * RefreshEventListener inherits it.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateChangeListener {
   void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
