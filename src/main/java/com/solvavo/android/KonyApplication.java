/*
 * Gives the whole program one shared logger, created once when the class loads and handed out by a
 * static getter.
 */
package com.solvavo.android;

import android.app.Application;
import android.util.Log;

public class KonyApplication extends Application {
	private static final KonyLogger logger = new KonyLogger();

	public static KonyLogger getKonyLoggerInstance() {
		return logger;
	}

	public static class KonyLogger {
		/**
		 * Method to log a message; level 0 is an error, the only level the code uses
		 */
		public void log(int level, String tag, String message) {
			// Every call goes to Log.e whatever the level, so the level never changes the output.
			Log.e(tag, message);
		}
	}
}
