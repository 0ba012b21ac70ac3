/*
 * Checks the per-second clock, where TimeControl counts down the side its supplier names and
 * TickRunnable runs one tick. clock builds a TimeControl whose timeout and tick callbacks bump
 * counters and whose side and readiness come from the test's fields. It then loads the given
 * seconds per side and marks the clock running. Tests run ticks by hand or let
 * ExecutorPosterFactory repeat them on a scheduler.
 */
package com.rensalix.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rensalix.boardview.ScoreSource;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The one-second clock: TimeControl ticked by TickRunnable through the ExecutorPoster.
 */
public class TimeControlTest {
    private final AtomicInteger timeouts = new AtomicInteger();
    private final AtomicInteger ticks = new AtomicInteger();
    private GameSide side = GameSide.FIRST;
    /**
     * Read by the ScoreSource; while it is false no time is spent.
     */
    private boolean ready = true;

    private TimeControl clock(int firstSec, int secondSec) {
        TimeControl clock = new TimeControl(new LoggerFactoryImpl(), timeouts::incrementAndGet, ticks::incrementAndGet,
                () -> side, new ScoreSource() {
                    @Override
                    public boolean isReady() {
                        return ready;
                    }

                    @Override
                    public int getScore() {
                        return 0;
                    }
                });
        clock.timeProfile.loadState(TwoPlayerMutableTimeProfile.create(firstSec, secondSec));
        // Set directly so ticks count from the start.
        clock.running = true;
        return clock;
    }

    @Test
    public void posterTicksTheCurrentSideEverySecond() throws InterruptedException {
        TimeControl clock = clock(60, 60);
        CountDownLatch twoTicks = new CountDownLatch(2);
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            // The first supplier runs posts at once, the second gives the scheduler that repeats
            // them; two ticks within 3 s take the current side from 60 to 58.
            new ExecutorPosterFactory(() -> Runnable::run, () -> scheduler).get().post(() -> {
                TickRunnable.create(clock).run();
                twoTicks.countDown();
            });
            assertTrue(twoTicks.await(3, TimeUnit.SECONDS));
        } finally {
            scheduler.shutdownNow();
        }
        // Only the current side, FIRST, loses time.
        assertEquals(58, clock.getTimeLeftSec(GameSide.FIRST));
        assertEquals(60, clock.getTimeLeftSec(GameSide.SECOND));
    }

    @Test
    public void runningOutOfTimeReportsOneTimeout() {
        TimeControl clock = clock(60, 2);
        side = GameSide.SECOND;
        Runnable tick = TickRunnable.create(clock);

        // SECOND has 2 s: the first tick leaves 1 with no timeout, the second reaches 0 and
        // reports it, and the third adds no second timeout because the clock has stopped running.
        tick.run();
        assertEquals(0, timeouts.get());
        tick.run();
        tick.run();

        assertEquals(1, timeouts.get());
        assertTrue(clock.isTimeUp(GameSide.SECOND));
        assertFalse(clock.running);
        // Three runs give two tick callbacks.
        assertEquals(2, ticks.get());
    }

    @Test
    public void noTimeIsSpentWhilePausedNotReadyOrWithoutLimit() {
        TimeControl clock = clock(10, 10);
        Runnable tick = TickRunnable.create(clock);

        // Paused, not ready and no current side each skip the tick: no time spent and no callback.
        clock.paused = true;
        tick.run();
        clock.paused = false;
        ready = false;
        tick.run();
        ready = true;
        side = null;
        tick.run();

        assertEquals(10, clock.getTimeLeftSec(GameSide.FIRST));
        assertEquals(0, ticks.get());

        TimeControl unlimited = clock(10, 10);
        // With no time limit the tick still calls back, but nobody runs out.
        unlimited.timeProfile.loadState(TwoPlayerMutableTimeProfile.createNoTimeLimit());
        side = GameSide.FIRST;
        TickRunnable.create(unlimited).run();
        assertFalse(unlimited.isAnyPlayerOutOfTime());
        assertEquals(1, ticks.get());
    }
}
