/*
 * Tracks a nesting depth per thread in a Hashtable of CounterSlot keyed by Thread, with a
 * last-thread cache and a periodic dead-thread purge. Every operation goes through the
 * synchronized currentSlot, so enter, exit and isNested act on the caller's own slot.
 */
package app.threadstate;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * HashTable NestingCounter
 *
 */
public class MapNestingCounter implements NestingCounter {
    private static final int MIN_CLEAN_COUNT = 100;
    private static final int MAX_CLEAN_WORK = 20000;

    private Hashtable slotsByThread = new Hashtable();
    private Thread lastThread;
    private CounterSlot lastSlot;
    private int accessCount = 0;

    public static class CounterSlot {
        public int depth = 0;
    }

    /**
     * Only on a thread switch is the slot looked up or created and the switch counted; dead
     * threads are purged once that count passes max(100, 20000 / thread count).
     */
    private synchronized CounterSlot currentSlot() {
        Thread currentThread = Thread.currentThread();
        if (currentThread != lastThread) {
            lastThread = currentThread;
            lastSlot = (CounterSlot) slotsByThread.get(currentThread);
            if (null == lastSlot) {
                lastSlot = new CounterSlot();
                slotsByThread.put(lastThread, lastSlot);
            }
            accessCount++;

            int threadCount = Math.max(1, slotsByThread.size());
            if (accessCount > Math.max(MIN_CLEAN_COUNT, MAX_CLEAN_WORK / threadCount)) {
                // check if we should clean our list of items
                List<Thread> deadThreads = new ArrayList<Thread>();
                // Dead keys are gathered first and removed in a second loop, so the table is not
                // changed while it is being enumerated.
                Enumeration threads = slotsByThread.keys();
                while (threads.hasMoreElements()) {
                    Thread t = (Thread) threads.nextElement();
                    if (!t.isAlive()) {
                        deadThreads.add(t);
                    }
                }

                for (Thread deadThread : deadThreads) {
                    slotsByThread.remove(deadThread);
                }

                accessCount = 0;
            }
        }
        return lastSlot;
    }

    @Override
    public boolean isNested() {
        return currentSlot().depth != 0;
    }

    @Override
    public void enter() {
        // A new slot starts at depth 0, so the first enter makes isNested true and a matching exit
        // makes it false again.
        ++currentSlot().depth;
    }

    @Override
    public void exit() {
        --currentSlot().depth;
    }

    @Override
    public void reset() {
    }
}
