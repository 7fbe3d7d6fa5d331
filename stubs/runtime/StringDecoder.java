// Stand-in for the hidden-string helper: it decodes nothing, it joins the prefix and the chars as they come.
// The result is interned, since ShapeLibrary compares method names by identity.
package runtime;

public class StringDecoder {
	public static String decodePair(String prefix, char a, char b) {
		return (prefix + a + b).intern();
	}

	public static String decodeTriple(String prefix, char a, char b, char c) {
		return (prefix + a + b + c).intern();
	}
}
