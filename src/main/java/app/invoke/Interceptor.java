package app.invoke;

/**
 * What a call passes through; a Chain is one.
 */
public interface Interceptor {
}
