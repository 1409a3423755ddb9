package com.sydarix.miwanland.event.bus;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.sydarix.miwanland.Harness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The bus service hands each code only to listeners of its range: 100-999, 1000-1999, 2000 up. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void routesCodesToListenerTypes() {
        Harness.connectBus();
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> app = new ArrayList<>();
        List<Integer> game = new ArrayList<>();
        List<Integer> duel = new ArrayList<>();
        BusEventForwarder appListener = new BusEventForwarder(context, e -> app.add(e.code));
        BusEventForwarderC gameListener = new BusEventForwarderC(context, e -> game.add(e.code));
        BusEventForwarderB duelListener = new BusEventForwarderB(context, e -> duel.add(e.code));
        appListener.register();
        gameListener.register();
        duelListener.register();

        for (int code : new int[] {99, 100, 999, 1000, 1999, 2000, 2004}) {
            EventBus.INSTANCE.postEvent(code, "payload");
        }
        Harness.idle();

        assertEquals(List.of(100, 999), app);
        assertEquals(List.of(1000, 1999), game);
        assertEquals(List.of(2000, 2004), duel);
        appListener.unregister();
        gameListener.unregister();
        duelListener.unregister();
    }
}
