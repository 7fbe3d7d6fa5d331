/*
 * Turns a size text into pixels: with a trailing percent sign the number is scaled by the
 * reference, otherwise it is taken as is.
 */
package com.solvavo.api.util;

public class CommonUtil {

	/**
	 * Method to parse a dimension: "N%" is N percent of the reference, anything else pixels
	 */
	public static int parseDimension(String value, int reference) {
		if (value.endsWith("%")) {
			// "25%" with reference 200 gives 25 * 200 / 100 = 50; the int cast drops any fraction
			// toward zero.
			return (int) (Float.parseFloat(value.substring(0, value.length() - 1)) * reference / 100);
		}
		return (int) Float.parseFloat(value);
	}

}
