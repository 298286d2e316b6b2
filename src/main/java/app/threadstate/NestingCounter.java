/*
 * Contract for a per-thread depth counter moved by enter and exit.
 */
package app.threadstate;

/**
 * 线程局部的状态
 */
public interface NestingCounter {
    void reset();

    boolean isNested();

    void enter();

    void exit();
}
