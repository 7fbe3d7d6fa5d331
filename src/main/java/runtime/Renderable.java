/*
 * A marker type with no members; implementing it adds no behaviour.
 */
package runtime;

public interface Renderable {
}
