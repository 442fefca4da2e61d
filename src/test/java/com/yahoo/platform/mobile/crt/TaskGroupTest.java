/*
 * Tests a TaskGroup through its public calls: a task posted to the group is held mid-run with a
 * gate latch, then the group's groupCount is set, start() is called and a second task is posted.
 * The test passes only if that second task runs once the first is released.
 */
package com.yahoo.platform.mobile.crt;

import static org.junit.Assert.assertTrue;

import com.yahoo.platform.mobile.crt.dispatcher.RTTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TaskGroupTest {

    /**
     * Builds a task owned by owner that counts latch down on entry and then holds its thread on
     * gate for up to 5 s. The test uses latch to know the task is running and gate to let it
     * finish.
     */
    private static RTTask countDown(RTComponent owner, final CountDownLatch latch, final CountDownLatch gate) {
        return new RTTask(owner) {
            @Override
            public void execute() {
                latch.countDown();
                try {
                    gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the worker thread still sees the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
        };
    }

    @Test
    public void groupBackAtZeroRunsTheTasksAfterItsStart() throws Exception {
        TaskGroup group = new TaskGroup();
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch gate = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(1);
        group.post(countDown(group, running, gate));
        // The steps below then happen while the first task is still inside execute.
        assertTrue(running.await(5, TimeUnit.SECONDS));
        // the start and the next task wait behind the running one and run as one batch
        group.groupCount = 1;
        group.start();
        // A latch built with count zero makes await return at once, so this task never blocks.
        group.post(countDown(group, ran, new CountDownLatch(0)));
        // Releasing the gate lets the first task end; the await below then fails only if the
        // posted task never runs within 5 s.
        gate.countDown();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
