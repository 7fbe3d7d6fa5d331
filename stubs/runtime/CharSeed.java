// Stand-in key for StringDecoder: a fixed value, so each name stays an opaque token.
package runtime;

public class CharSeed {
	public static int value() {
		return 0;
	}
}
