// Stand-in for the script engine's table type: only the list part that the code reads.
package com.solvavo.vm;

import java.util.Vector;

public class LuaTable {
	public Vector<Object> list = new Vector<Object>();
}
