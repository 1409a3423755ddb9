package listener;

import com.sydarix.miwanland.event.bus.BusEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Bus callback: the forwarders (BusEventForwarder, B, C, D) hand each event of their type range
 * to it on the main thread.
 */
public interface GameScoreListener {

    void onBusEvent(@Nullable BusEvent busEvent);
}
