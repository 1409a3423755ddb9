/*
 * Keeps an underlying subscription alive while child subscriptions handed out by acquire remain
 * open. It unsubscribes that subscription only once the parent itself has been unsubscribed and
 * every child has been released. The counter and the flag live together in an immutable State.
 * acquire, release and unsubscribe swap that State in compare-and-set loops, so concurrent callers
 * retry instead of locking. Each InnerSubscription calls release at most once.
 */
package rx.subscriptions;

import rx.subscriptions.Subscriptions;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class RefCountSubscription implements Subscription {

    /**
     * Every update replaces the whole State object, so compareAndSet detects any concurrent change
     * by reference and the loser of a race retries with a fresh read.
     */
    public final AtomicReference<State> state = new AtomicReference<>(emptyState);
    public final Subscription actual;
    public static final State emptyState = new State(false, 0);

    public RefCountSubscription(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("s");
        }
        actual = s;
    }

    /**
     * Once the flag is set, no new holder is counted and an already-unsubscribed subscription is
     * returned instead. Example: two acquire calls on a fresh instance move the state from (false,
     * 0) to (false, 2).
     */
    public Subscription acquire() {
        State oldState, newState;
        AtomicReference<State> localState = this.state;
        do {
            oldState = localState.get();
            if (oldState.unsubscribed) {
                return Subscriptions.unsubscribed();
            } else {
                newState = oldState.increment();
            }
        } while (!localState.compareAndSet(oldState, newState));
        return new InnerSubscription(this);
    }

    public void release() {
        State oldState, newState;
        AtomicReference<State> localState = this.state;
        do {
            oldState = localState.get();
            newState = oldState.decrement();
        } while (!localState.compareAndSet(oldState, newState));
        unsubscribeIfLast(newState);
    }

    /**
     * Acts only on a state whose flag is set and whose count is zero. Example: unsubscribe turns
     * (false, 2) into (true, 2), and the two children's releases then reach (true, 0), which
     * unsubscribes actual.
     */
    public final void unsubscribeIfLast(State state) {
        if (state.unsubscribed && state.count == 0) {
            actual.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return state.get().unsubscribed;
    }

    @Override
    public void unsubscribe() {
        State oldState, newState;
        AtomicReference<State> localState = this.state;
        do {
            oldState = localState.get();
            // Repeated calls return here, so only one caller ever flips the flag and reaches
            // unsubscribeIfLast from this method.
            if (oldState.unsubscribed) {
                return;
            } else {
                newState = oldState.markUnsubscribed();
            }
        } while (!localState.compareAndSet(oldState, newState));
        // With no children outstanding the count is already zero, so actual is unsubscribed
        // immediately.
        unsubscribeIfLast(newState);
    }

    public static final class State {
        public final boolean unsubscribed;
        public final int count;

        public State(boolean u, int c) {
            unsubscribed = u;
            count = c;
        }

        public State increment() {
            return new State(unsubscribed, count + 1);
        }

        public State decrement() {
            return new State(unsubscribed, count - 1);
        }

        public State markUnsubscribed() {
            return new State(true, count);
        }
    }

    public static final class InnerSubscription
            extends AtomicInteger
            implements Subscription {

        private static final long serialVersionUID = 7005765588239987643L;

        final RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
            this.parent = parent;
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // Switching 0 to 1 means only the first unsubscribe on this child decrements the
            // parent; later calls see 1 and do nothing.
            if (compareAndSet(0, 1)) {
                parent.release();
            }
        }
    }
}
