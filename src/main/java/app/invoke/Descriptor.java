/*
 * Describes an invocation target through its name, signature, index, path, label and target class.
 */
package app.invoke;

public interface Descriptor {
	java.lang.String getName();
	@Override
	String toString();
	java.lang.String getSignature();
	int getIndex();
	java.lang.String getPath();
	java.lang.Class getTargetClass();
	java.lang.String getLabel();
}
