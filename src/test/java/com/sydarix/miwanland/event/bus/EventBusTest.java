/*
 * Checks the event bus from the listener side. Listeners register with EventBus.INSTANCE, events
 * go out through postEvent, and Harness.idle lets queued deliveries run before the assertions. The
 * first test checks code ranges through the three forwarder types. The second has a background
 * thread and the test thread post while the first broadcast is held inside a listener. The third
 * shows that a listener throwing DeadObjectException does not stop later broadcasts. Each test
 * connects the bus first and unregisters its listeners at the end.
 */
package com.sydarix.miwanland.event.bus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.DeadObjectException;


import com.sydarix.miwanland.Harness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The bus service hands each code only to listeners of its range: 100-999, 1000-1999, 2000 up. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void routesCodesToListenerTypes() {
        // connectBus has to run before any register or post.
        Harness.connectBus();
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> app = new ArrayList<>();
        List<Integer> game = new ArrayList<>();
        List<Integer> duel = new ArrayList<>();
        // Each forwarder gets a lambda that records only the event code, in arrival order.
        BusEventForwarder appListener = new BusEventForwarder(context, e -> app.add(e.code));
        BusEventForwarderC gameListener = new BusEventForwarderC(context, e -> game.add(e.code));
        BusEventForwarderB duelListener = new BusEventForwarderB(context, e -> duel.add(e.code));
        appListener.register();
        gameListener.register();
        duelListener.register();

        // Codes on and just outside each range edge. 99 is below every range and must reach no
        // list. 999/1000 and 1999/2000 sit on the boundaries.
        for (int code : new int[] {99, 100, 999, 1000, 1999, 2000, 2004}) {
            EventBus.INSTANCE.postEvent(code, "payload");
        }
        // Drains pending work so that every forwarder callback has run before the lists are read.
        Harness.idle();

        assertEquals(List.of(100, 999), app);
        assertEquals(List.of(1000, 1999), game);
        assertEquals(List.of(2000, 2004), duel);
        // Unregistering keeps these listeners out of posts made by later tests.
        appListener.unregister();
        gameListener.unregister();
        duelListener.unregister();
    }

    /** The socket's thread and the main thread both post: a post waits for a broadcast under way. */
    @Test
    public void aPostDuringAnotherThreadsBroadcastIsDelivered() throws Exception {
        Harness.connectBus();
        CountDownLatch inside = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // Two threads post here, so the list is written from more than one thread and has to be
        // thread-safe.
        List<Integer> got = new CopyOnWriteArrayList<>();
        IEventListener slow = new IEventListener.IEventListenerStub() {
            @Override
            public int getEventType() {
                // Type 2000 puts this listener in the 2000-and-up range, so both 2001 and 2002
                // reach it.
                return 2000;
            }

            @Override
            public void onEvent(BusEvent event) {
                got.add(event.code);
                // Only 2001 blocks. It signals inside, then holds its broadcast until release
                // opens or ten seconds pass.
                if (event.code != 2001) return;
                inside.countDown();
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        EventBus.INSTANCE.register(context, slow);
        // The socket thread starts the first broadcast, which then blocks inside the listener.
        Thread socket = new Thread(() -> EventBus.INSTANCE.postEvent(2001, "from the socket"));
        socket.start();
        // Once this returns, the 2001 broadcast is under way, so the main-thread post below
        // overlaps it.
        inside.await(10, TimeUnit.SECONDS);
        // A separate thread opens the gate after 300 ms. The main thread is by then waiting in its
        // own post, so it cannot open the gate itself.
        new Thread(() -> {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            release.countDown();
        }).start();

        EventBus.INSTANCE.postEvent(2002, "from the main thread");
        socket.join(10000);

        // The order 2001 then 2002 shows the overlapping post was delivered after the first one,
        // not dropped.
        assertEquals(List.of(2001, 2002), got);
        EventBus.INSTANCE.unregister(context, slow);
    }

    /** A listener whose process has died throws during a broadcast; later events still reach the others. */
    @Test
    public void aDeadListenerDoesNotStopLaterBroadcasts() {
        Harness.connectBus();
        Context context = RuntimeEnvironment.getApplication();
        IEventListener dead = new IEventListener.IEventListenerStub() {
            @Override
            public int getEventType() {
                // Type 100 puts the dead listener in the 100-999 range, so the post below reaches
                // it.
                return 100;
            }

            @Override
            public void onEvent(BusEvent event) throws DeadObjectException {
                throw new DeadObjectException();
            }
        };
        EventBus.INSTANCE.register(context, dead);
        try {
            // The listener's throw may surface at the poster, so it is caught. The test only
            // checks what happens afterwards.
            EventBus.INSTANCE.postEvent(100, "to the dead listener");
        } catch (Exception expected) {
            // the dead listener's error reaches the poster
        }
        EventBus.INSTANCE.unregister(context, dead);
        List<Integer> duel = new ArrayList<>();
        BusEventForwarderB duelListener = new BusEventForwarderB(context, e -> duel.add(e.code));
        duelListener.register();

        // Code 2000 is aimed at the duel forwarder alone, which registered after the failure.
        EventBus.INSTANCE.postEvent(2000, "payload");
        Harness.idle();

        assertEquals(List.of(2000), duel);
        duelListener.unregister();
    }
}
