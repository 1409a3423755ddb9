/*
 * Single-method refresh callback that receives a RefreshLayout annotated as non-null.
 */
package app.refresh.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshListener {
   void onRefresh(@NonNull RefreshLayout layout);
}
