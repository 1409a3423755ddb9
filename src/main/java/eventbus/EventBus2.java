/*
 * An in-memory publish/subscribe registry that maps event names to queues of listeners and calls
 * each listener with the dispatched arguments. register adds to a per-event queue created on first
 * use. registerOnce wraps the listener in an OnceListener, which takes itself out of that same
 * queue before it runs. unregister and isSameListener let the plain listener also remove its
 * once-wrapper. Every mutator returns the bus so calls can be chained.
 */
package eventbus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class EventBus2 {
    public interface Listener {
        void call(Object... args);
    }

    /**
     * Event name to its listeners; a queue may be left empty after unregister, which hasListeners
     * treats the same as no queue.
     */
    public ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> handlers = new
            ConcurrentHashMap<>();

    /**
     * True when b is a itself or is a once-wrapper around a, so unregistering the original
     * listener also removes its registerOnce entry.
     */
    public static boolean isSameListener(Listener a, Listener b) {
        return a.equals(b) || (b instanceof OnceListener && a.equals(((OnceListener) b)
                .listener));
    }

    public EventBus2 dispatch(String event, Object... args) {
        ConcurrentLinkedQueue<Listener> registered = handlers.get(event);
        if (null != registered) {
            // The ConcurrentLinkedQueue iterator is weakly consistent, so listeners added or
            // removed during this loop may or may not be called in this dispatch.
            for (Listener listener : registered) {
                listener.call(args);
            }
        }
        return this;
    }

    public boolean hasListeners(String event) {
        ConcurrentLinkedQueue<Listener> registered = handlers.get(event);
        return null != registered && !registered.isEmpty();
    }

    public List<Listener> getListeners(String event) {
        ConcurrentLinkedQueue<Listener> registered = handlers.get(event);
        // Returns a snapshot copy, so changing it does not touch the registry; once-entries appear
        // as their OnceListener wrappers.
        return null != registered ? new ArrayList<>(registered) : new ArrayList<Listener>(0);
    }

    public EventBus2 clearAll() {
        handlers.clear();
        return this;
    }

    public EventBus2 clearEvent(String event) {
        handlers.remove(event);
        return this;
    }

    public EventBus2 unregister(String event, Listener listener) {
        ConcurrentLinkedQueue<Listener> registered = handlers.get(event);
        if (null != registered) {
            // Only the first match is removed, so a listener registered twice needs two calls.
            for (Iterator<Listener> it = registered.iterator(); it.hasNext(); ) {
                if (isSameListener(listener, it.next())) {
                    it.remove();
                    break;
                }
            }
        }

        return this;
    }


    /**
     * 注册Listener
     */
    public EventBus2 register(String event, Listener listener) {
        ConcurrentLinkedQueue<Listener> registered = handlers.get(event);
        // The get-then-putIfAbsent pair keeps two threads racing on a new event from each
        // installing its own queue; the loser adds to the winner's queue instead.
        if (null == registered) {
            registered = new ConcurrentLinkedQueue<>();
            ConcurrentLinkedQueue<Listener> existing = handlers.putIfAbsent(event, registered);
            if (null != existing) {
                registered = existing;
            }
        }
        // Duplicates are not checked, so registering the same listener twice makes it run twice
        // per dispatch.
        registered.add(listener);
        return this;
    }

    public EventBus2 registerOnce(String event, Listener listener) {
        return register(event, new OnceListener(event, listener));
    }

    public class OnceListener implements Listener {
        public final String event;
        public final Listener listener;

        public OnceListener(String event, Listener listener) {
            this.event = event;
            this.listener = listener;
        }

        @Override
        public void call(Object... args) {
            // If the event's queue was cleared, registered is null and the callback still runs
            // once.
            ConcurrentLinkedQueue<Listener> registered = EventBus2.this.handlers.get(event);
            // Only the dispatch that actually removes it runs the callback.
            if (null != registered && !registered.remove(this)) {
                return;
            }
            listener.call(args);
        }
    }
}
