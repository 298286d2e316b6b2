/*
 * Keeps one Stack per thread in a Hashtable keyed by Thread, caching the last caller's stack so
 * repeated calls from one thread skip the lookup. All access goes through the synchronized
 * getStack, which also purges entries of dead threads from time to time.
 */
package app.threadstate;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

/**
 * Stack Store, 基于Stack
 *
 */
public class HashtableStackStore implements StackStore {
    private static final int MIN_CLEAN_COUNT = 100;
    private static final int MAX_CLEAN_WORK = 20000;

    private Hashtable stacksByThread = new Hashtable();
    private Thread lastThread;
    private Stack currentStack;
    private int accessCount = 0;

    public synchronized Stack getStack() {
        Thread currentThread = Thread.currentThread();
        // Lookup, creation and the access count run only when the calling thread differs from the
        // previous caller.
        if (currentThread != lastThread) {
            lastThread = currentThread;
            currentStack = (Stack) stacksByThread.get(currentThread);
            if (null == currentStack) {
                currentStack = new Stack();
                stacksByThread.put(lastThread, currentStack);
            }
            accessCount++;
            // check if we should clean our list of stacks
            int threadCount = Math.max(1, stacksByThread.size());
            // The purge threshold shrinks as the thread count grows but never drops below 100: one
            // thread gives 20000 / 1 = 20000 switches, while 400 threads give 20000 / 400 = 50,
            // raised to 100.
            if (accessCount > Math.max(MIN_CLEAN_COUNT, MAX_CLEAN_WORK / threadCount)) {
                Stack deadThreads = new Stack();

                Enumeration threads = stacksByThread.keys();
                while (threads.hasMoreElements()) {
                    Thread t = (Thread) threads.nextElement();
                    if (!t.isAlive()) {
                        deadThreads.push(t);
                    }
                }
                threads = deadThreads.elements();
                while (threads.hasMoreElements()) {
                    Thread dead = (Thread) threads.nextElement();
                    stacksByThread.remove(dead);
                }

                accessCount = 0;
            }
        }
        return currentStack;
    }

    public void clear() {
    }
}
