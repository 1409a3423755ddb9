/*
 * Receives the statistics report response and ignores its body, leaving all handling to
 * HttpSubscriber's defaults.
 */
package com.sydarix.miwanland.ui.launcher;

import com.google.gson.JsonNull;
import com.sydarix.miwanland.http.HttpSubscriber;

import org.jetbrains.annotations.Nullable;

public final class StatisticsSubscriber extends HttpSubscriber<JsonNull> {
    @Override
    public void _onNext(@Nullable JsonNull bean) {
        super._onNext(bean);
    }
}
