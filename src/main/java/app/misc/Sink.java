/*
 * Generic consumer of items of type T that also has a close method; the static flush does nothing.
 */
package app.misc;

public interface Sink<T> {
    void accept(T item);

    void close();

    static void flush() {
    }
}
