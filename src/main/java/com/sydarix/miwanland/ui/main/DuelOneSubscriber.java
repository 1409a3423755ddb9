/*
 * Handles the duel-one response with only the base subscriber's behaviour; it posts nothing and
 * updates no view.
 */
package com.sydarix.miwanland.ui.main;

import com.sydarix.miwanland.bean.duel.DuelOneBean;
import com.sydarix.miwanland.http.HttpSubscriber;

public final class DuelOneSubscriber extends HttpSubscriber<DuelOneBean> {
    @Override
    public void _onNext(@org.jetbrains.annotations.Nullable DuelOneBean duelOneBean) {
        super._onNext(duelOneBean);
    }
}
