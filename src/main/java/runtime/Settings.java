/*
 * Reads settings.properties from the classpath once, when the class is first used, and serves its
 * entries as longs; a file that cannot be read makes class loading fail.
 */
package runtime;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Settings {
	private static final Properties values = new Properties();

	static {
		try (InputStream in = Settings.class.getResourceAsStream("/settings.properties")) {
			values.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static long getLong(String key) {
		// A missing key hands null to parseLong, which throws NumberFormatException, as does a
		// value that is not a whole number.
		return Long.parseLong(values.getProperty(key));
	}
}
