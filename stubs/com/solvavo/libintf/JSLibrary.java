// Stand-in for the script engine's library interface, through which the engine calls a library.
package com.solvavo.libintf;

public abstract class JSLibrary {
	public abstract String getNameSpace();

	public abstract Object[] execute(String method, Object[] args);
}
