/*
 * Factory whose every call builds a new Hashtable-backed store with its own table.
 */
package app.threadstate;

/**
 * HashTable State Provider
 *
 */
public class MapStateProvider implements StateProvider {

    @Override
    public StackStore getStacks() {
        return new HashtableStackStore();
    }

    @Override
    public NestingCounter getCounters() {
        return new MapNestingCounter();
    }
}
