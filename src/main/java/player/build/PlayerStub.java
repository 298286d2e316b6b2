/*
 * Declares an empty public class with no fields or methods.
 */
package player.build;

public class PlayerStub {
}
