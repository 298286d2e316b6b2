/*
 * Factory contract yielding one stack store and one nesting counter.
 */
package app.threadstate;

/**
 * Stack Store和NestingCounter的生成工厂
 */
public interface StateProvider {
    StackStore getStacks();

    NestingCounter getCounters();
}
