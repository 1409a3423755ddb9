/*
 * Single-method callback that receives two boolean flags on each call.
 */
package app.refresh.listener;

public interface HeaderStateListener {
   void onStateChanged(boolean first, boolean second);
}
