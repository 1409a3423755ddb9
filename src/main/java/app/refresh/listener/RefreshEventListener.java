package app.refresh.listener;

import app.refresh.layout.EventBusHelper;
import app.refresh.layout.EventFactory;

/**
 * Header events take EventFactory and footer events take EventBusHelper. Implementers also receive
 * StateChangeListener and GoodLuckPresenter calls.
 */
public interface RefreshEventListener extends GoodLuckPresenter, StateChangeListener {
   void onHeaderStart(EventFactory header, int first, int second);

   void onHeaderFinish(EventFactory header, boolean success);

   void onFooterStart(EventBusHelper footer, int first, int second);

   void onHeaderMoving(EventFactory header, int first, int second);

   void onFooterMoving(EventBusHelper footer, boolean flag, float fraction, int first, int second, int third);

   void onFooterFinish(EventBusHelper footer, boolean success);

   void onHeaderMovingEnd(EventFactory header, boolean flag, float fraction, int first, int second, int third);

   void onFooterEnd(EventBusHelper footer, int first, int second);
}
