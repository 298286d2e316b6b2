/*
 * Contract for handing the calling thread a Stack of its own.
 */
package app.threadstate;

import java.util.Stack;

/**
 * 线程局部的堆栈
 *
 */
public interface StackStore {
    void clear();

    Stack getStack();
}
