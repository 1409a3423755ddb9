/*
 * Declares matching start, moving and finish callbacks for both the refresh header and the refresh
 * footer, so that one object can follow both ends of the refresh layout.
 */
package app.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Header events take RefreshHeader and footer events take RefreshFooter. Implementers also receive
 * StateChangeListener and OnRefreshLoadMoreListener calls.
 */
public interface RefreshEventListener extends OnRefreshLoadMoreListener, StateChangeListener {
   void onHeaderStart(RefreshHeader header, int first, int second);

   void onHeaderFinish(RefreshHeader header, boolean success);

   void onFooterStart(RefreshFooter footer, int first, int second);

   void onHeaderMoving(RefreshHeader header, int first, int second);

   /**
    * onFooterMoving and onHeaderMovingEnd share one parameter shape: a boolean, a float fraction
    * and three ints. The two finish callbacks take only a success flag.
    */
   void onFooterMoving(RefreshFooter footer, boolean flag, float fraction, int first, int second, int third);

   void onFooterFinish(RefreshFooter footer, boolean success);

   void onHeaderMovingEnd(RefreshHeader header, boolean flag, float fraction, int first, int second, int third);

   void onFooterEnd(RefreshFooter footer, int first, int second);
}
