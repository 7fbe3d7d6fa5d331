/*
 * Reports whether an int is zero.
 */
package runtime;

public class MathUtil {

	public static boolean isZero(int i) {
		return 0 == i;
	}

}
