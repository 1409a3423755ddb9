package app.refresh.listener;

import androidx.annotation.NonNull;

import app.refresh.layout.RefreshLayout;

public interface LayoutListener {
   /**
    * Receives the layout whose layout changed; it is declared non-null.
    */
   void onLayoutChanged(@NonNull RefreshLayout layout);
}
