package app.refresh.listener;

import androidx.annotation.NonNull;

import app.refresh.layout.RefreshLayout;

public interface RefreshListener {
   /**
    * Receives the layout that started the refresh; it is declared non-null.
    */
   void onRefresh(@NonNull RefreshLayout layout);
}
