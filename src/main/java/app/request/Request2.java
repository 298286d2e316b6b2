package app.request;

/**
 * The request a Chain is given.
 */
public class Request2 {
}
