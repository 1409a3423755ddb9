package app.scheduler;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action0;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Runs scheduled work on the thread that submits it. Work submitted while a drain is running is
 * queued and run by that drain after the current task, instead of nesting calls.
 */
public final class TrampolineScheduler extends Scheduler {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    @Override
    public Scheduler.Worker createWorker() {
        return new TrampolineWorker();
    }

    /**
     * Three-way comparison without subtraction, which could overflow: compare(Integer.MIN_VALUE,
     * 1) is -1, while Integer.MIN_VALUE - 1 wraps to a positive number.
     */
    public static int compare(int x, int y) {
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    public static final class TimedAction implements Comparable<TimedAction> {
        public final Action0 action;
        public final Long time;
        /** Per-worker increasing sequence number to resolve collisions in priority queue. */
        public final int sequence;

        public TimedAction(Action0 action, Long time, int sequence) {
            this.action = action;
            this.time = time;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedAction that) {
            // Equal due times fall back to sequence, so the task submitted first is polled first.
            int result = time.compareTo(that.time);
            if (result == 0) {
                return compare(sequence, that.sequence);
            }
            return result;

        }

    }

    public static final class TrampolineWorker extends Scheduler.Worker implements Subscription {
        /** Source of the sequence numbers that keep equally timed tasks in submission order. */
        public final AtomicInteger counter = new AtomicInteger();
        /** The queue for posting tasks with the according time. */
        public final PriorityBlockingQueue<TimedAction> queue = new PriorityBlockingQueue<TimedAction>();
        /** The subscription indicating this worker has been unsubscribed. */
        public final CompositeSubscription subscription = new CompositeSubscription();
        /** Number of enqueue calls not yet drained; the first caller runs the queue. */
        public final AtomicInteger wip = new AtomicInteger();

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // Absolute time at which the action becomes due.
            long execTime = now() + unit.toMillis(delayTime);

            return enqueue(new ScheduledAction(action, this, execTime), execTime);
        }

        /**
         * Enqueue the given action with a {@code execTime} to execute.
         *
         * @param action the action to enqueue
         * @param execTime the time at which the action is due
         * @return the subscription to be able to unsubscribe the enqueued task
         */
        public final Subscription enqueue(Action0 action, long execTime) {
            if (subscription.isUnsubscribed()) {
                return Subscriptions.empty();
            }

            final TimedAction timedAction = new TimedAction(action, execTime, counter.incrementAndGet());

            queue.add(timedAction);

            // Only the call that raises wip from 0 drains. Each pass polls once and pays back one
            // increment, so the loop ends only after every concurrent add has been matched by a
            // poll.
            if (wip.getAndIncrement() == 0) {
                do {
                    TimedAction polled = queue.poll();
                    if (polled != null) {
                        // A task enqueued from inside call() only raises wip, so it runs on a
                        // later pass rather than recursively.
                        polled.action.call();
                    }
                } while (wip.decrementAndGet() > 0);
                // This call's own task has been polled and run before the loop ends, so there is
                // nothing left to cancel.
                return Subscriptions.empty();
            }

            // The task is still queued, so allow removing it again
            return Subscriptions.create(new Action0() {

                @Override
                public void call() {
                    // Matches by identity, since TimedAction keeps Object equality; once the task
                    // has been polled this removes nothing.
                    queue.remove(timedAction);
                }
            });
        }

        @Override
        public boolean isUnsubscribed() {
            return subscription.isUnsubscribed();
        }

        @Override
        public Subscription schedule(Action0 action) {
            return enqueue(action, now());
        }

        @Override
        public void unsubscribe() {
            subscription.unsubscribe();
        }

    }

}
