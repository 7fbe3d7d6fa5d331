/*
 * A marker type with no members; it declares no methods for implementers.
 */
package runtime;

public interface Widget {
}
