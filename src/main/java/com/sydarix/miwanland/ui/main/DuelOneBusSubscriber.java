/*
 * Handles the duel-one response: after the base subscriber's handling, it posts a bus event with
 * code 2000 that carries the bean's recordInfo, but only when recordInfo is present and userMac is
 * false.
 */
package com.sydarix.miwanland.ui.main;

import com.sydarix.miwanland.bean.duel.DuelOneBean;
import com.sydarix.miwanland.event.bus.BusEvent;
import com.sydarix.miwanland.event.bus.EventBus;
import com.sydarix.miwanland.http.HttpSubscriber;

public final class DuelOneBusSubscriber extends HttpSubscriber<DuelOneBean> {
    @Override
    public void _onNext(@org.jetbrains.annotations.Nullable DuelOneBean duelOneBean) {
        super._onNext(duelOneBean);
        // A null bean and a bean without recordInfo both fail this null-safe test, so nothing is
        // posted for them.
        if ((duelOneBean != null ? duelOneBean.recordInfo : null) != null && !duelOneBean.userMac) {
            BusEvent event = new BusEvent(2000);
            // The pending duel goes with the event, for the duel window to show.
            event.payload = duelOneBean.recordInfo;
            EventBus.INSTANCE.postBusEvent(event);
        }
    }
}
