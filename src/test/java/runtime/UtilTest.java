/*
 * Checks two small helpers: parseDimension on percent and plain values, and MathUtil.isZero on
 * zero and a nonzero number.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvavo.api.util.CommonUtil;

import org.junit.Test;

public class UtilTest {
	@Test
	public void parseDimensionTakesPercentOrPixels() {
		assertEquals(50, CommonUtil.parseDimension("25%", 200));
		// Plain text is read as pixels, with the fraction of "12.0" dropped by the int cast.
		assertEquals(12, CommonUtil.parseDimension("12.0", 200));
	}

	@Test
	public void isZero() {
		assertTrue(MathUtil.isZero(0));
		assertFalse(MathUtil.isZero(3));
	}
}
