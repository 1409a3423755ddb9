/*
 * Forwards a rule selection to the socket by turning the chosen position into text and passing it
 * through MessageBuilder.buildPowder.
 */
package com.sydarix.miwanland.ui.game.sfdbz

import com.sydarix.miwanland.event.bus.EventBus
import app.gamecoin.RuleSelectListener
import app.event.MessageBuilder

class RuleListener : RuleSelectListener {
    override fun onRuleSelected(position: Int) {
        EventBus.sendSocketEvent(
            MessageBuilder.buildPowder(position.toString())
        )
    }
}
