// Stand-in for the Volcengine onekit SDK (com.volcengine.onekit.component): a component that a provider lists. The
// code only names the type, so it has no members.
package com.volcengine.onekit.component;

public class Component {
}
