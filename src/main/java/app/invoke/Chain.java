/*
 * Extends Interceptor with calls to set a Request2, proceed, or invoke with explicit arguments.
 */
package app.invoke;

import app.request.Request2;

public interface Chain extends Interceptor {
	Object proceed() throws java.lang.Throwable;
	void setRequest(Request2 req);
	Object invokeWithArgs(Object[] p) throws Throwable;
}
