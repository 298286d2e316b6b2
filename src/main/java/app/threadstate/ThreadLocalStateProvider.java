/*
 * Builds per-thread state on ThreadLocal instead of a shared map: each thread lazily gets its own
 * Stack or CounterValue through initialValue, with no locking or dead-thread purge. The private
 * constructors leave this provider as the way to create them.
 */
package app.threadstate;

import java.util.Stack;

public class ThreadLocalStateProvider implements StateProvider {

    @Override
    public StackStore getStacks() {
        return new ThreadLocalStack();
    }

    @Override
    public NestingCounter getCounters() {
        return new ThreadLocalCounter();
    }

    public static class ThreadLocalCounter extends ThreadLocal implements NestingCounter {

        public static class CounterValue {
            public int depth = 0;
        }

        private ThreadLocalCounter() {
        }

        public Object initialValue() {
            return new CounterValue();
        }

        @Override
        public void reset() {
            // Drops this thread's value, so the next access builds a new CounterValue at depth 0.
            remove();
        }

        @Override
        public boolean isNested() {
            return currentValue().depth != 0;
        }

        @Override
        public void enter() {
            ++currentValue().depth;
        }

        public CounterValue currentValue() {
            return (CounterValue) get();
        }

        @Override
        public void exit() {
            --currentValue().depth;
        }
    }

    public static class ThreadLocalStack extends ThreadLocal implements StackStore {

        private ThreadLocalStack() {
        }

        public Object initialValue() {
            return new Stack();
        }

        @Override
        public void clear() {
            // Removes this thread's Stack; the next getStack returns a new empty one.
            remove();
        }

        @Override
        public Stack getStack() {
            return (Stack) get();
        }
    }
}
