/*
 * Single-method callback that receives a RefreshLayout annotated as non-null.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface LayoutListener {
   void onLayoutChanged(@NonNull RefreshLayout layout);
}
