/*
 * Tests the dispatcher through RTComponent and TaskQueue. The first test posts five tasks and one
 * delayed task to one component. It checks that they run one at a time, in order, with the current
 * domain set to the component's context during execute. The second test shows that TaskQueue.poll
 * does not return a task whose owner reference has been cleared, while a task with a live owner is
 * returned even from a queue with a null owner.
 */
package com.yahoo.platform.mobile.crt.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.yahoo.platform.mobile.crt.RTComponent;
import com.yahoo.platform.mobile.crt.RTContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class RTDispatcherTest {

    @Test
    public void tasksOfOneContextRunInOrderOneBatchAtATime() throws Exception {
        final RTComponent component = new RTComponent();
        final List<String> ran = new ArrayList<String>();
        // Counts tasks inside execute at the same moment; any value above one means two tasks of
        // the context overlapped.
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger faults = new AtomicInteger();
        // Six counts: the five posted tasks plus the delayed one.
        final CountDownLatch done = new CountDownLatch(6);
        class Step extends RTTask {
            final String name;

            Step(String name) {
                super(component);
                this.name = name;
            }

            @Override
            public void execute() {
                // Checked here, asserted on the test thread.
                if (running.incrementAndGet() != 1 || component.getContext() != RTDispatcher.getCurrentDomain()) {
                    faults.incrementAndGet();
                }
                synchronized (ran) {
                    ran.add(name);
                }
                // Decremented before done is counted down, so no task is still counted as running
                // when the test thread wakes.
                running.decrementAndGet();
                done.countDown();
            }
        }
        // The delayed task joins the queue once the device clock has moved on 300 ms.
        component.postDelayed(new Step("late"), 300);
        for (int i = 0; i < 5; i++) {
            component.post(new Step("t" + i));
        }
        // The five tasks are posted before the clock moves, which puts them ahead of late in the
        // order checked below.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // late was posted first but is expected last, after t0 to t4 in post order.
        assertEquals(Arrays.asList("t0", "t1", "t2", "t3", "t4", "late"), ran);
        assertEquals(0, faults.get());
        // On the test thread, outside any task, the current domain is a CurrentThreadContext.
        assertTrue(RTDispatcher.getCurrentDomain() instanceof CurrentThreadContext);
    }

    @Test
    public void taskOfCollectedOwnerIsNotHandedOut() {
        RTComponent owner = new RTComponent();
        TaskQueue queue = new TaskQueue(new RTContext("q"), owner);
        RTTask live = new RTTask(owner) {
            @Override
            public void execute() {
            }
        };
        RTTask dead = new RTTask(owner) {
            @Override
            public void execute() {
            }
        };
        // A cleared weak reference makes dead look like a task whose owner has been collected.
        dead.owner = new WeakReference<RTComponent>(null);
        queue.add(live);
        queue.add(dead);
        // poll returns live, then null even though dead was added, so the task with the cleared
        // owner is not handed out.
        assertSame(live, queue.poll());
        assertNull(queue.poll());

        // the queue's first owner is gone; a live owner's task is still handed out
        TaskQueue orphaned = new TaskQueue(new RTContext("o"), null);
        orphaned.add(live);
        // live's own owner is still reachable, so poll returns it even though the queue's owner is
        // null.
        assertSame(live, orphaned.poll());
    }
}
