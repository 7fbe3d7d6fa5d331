// Stand-in for the script engine's error: a RuntimeException that keeps its code.
package com.solvavo.vm;

public class LuaError extends RuntimeException {
	public final int code;

	public LuaError(String message, int code) {
		super(message);
		this.code = code;
	}

	public LuaError(int code, String name, String message) {
		this(name + ": " + message, code);
	}
}
