/*
 * Routes script calls on ShapeWrapper objects to one of four operations, chosen by comparing the
 * method name passed to execute against decoded name strings. Every branch checks the argument
 * count and the argument types, throwing a LuaError with code 11001 on a mismatch. It then
 * forwards the call to the wrapper: setPoints, setDashes or setDashTable with a LuaTable, or reset
 * with no table. Only the setPoints branch catches the wrapper's LuaError and rethrows it with
 * code 6001 and the original message.
 */
package runtime;

import com.solvavo.libintf.JSLibrary;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;

public class ShapeLibrary extends JSLibrary {
	/**
	 * Built once at class load from decoded characters.
	 */
	public static final String NAMESPACE = StringDecoder.decodePair("",
			(char) (CharSeed.value() ^ 0x15966cf8),
			(char) (CharBase.value() ^ 0x3d043ad8));
	private Object[] args = null;

	/**
	 * Decodes a fresh string on each call instead of returning NAMESPACE.
	 */
	public String getNameSpace() {
		return StringDecoder.decodeTriple("",
				(char) (CharSeed.value() ^ 0x15966c9a),
				(char) (CharSeed.value() ^ 0x15966c41),
				(char) (CharSeed.value() ^ 0x15966c65));
	}

	public final Object[] execute(String method, Object[] args) {
		// Method names are interned, so they are compared by identity
		method = method.intern();
		if (method == StringDecoder.decodePair("",
				(char) (CharMask.value() ^ 0xcfc29da0),
				(char) (CharMask.value() ^ 0xcfc29de7))) {
			// A null array or one with fewer than two elements is rejected before any element is
			// read; any elements past the second are ignored.
			if(args==null||args.length<2){
				throw new LuaError(StringDecoder.decodeTriple("",
						(char) (CharSeed.value() ^ 0x15966cb0),
						(char) (CharSeed.value() ^ 0x15966c8c),
						(char) (CharBase.value() ^ 0x3d043ad8)), 11001);
			}
			// args[0] must be the target wrapper and args[1] the table to hand it.
			if(!(args[0] instanceof ShapeWrapper)||!(args[1] instanceof LuaTable)){
				throw new LuaError(StringDecoder.decodePair("",
						(char) (CharSeed.value() ^ 0x15966cc0),
						(char) (CharSeed.value() ^ 0x15966c65)), 11001);
			}
			try{
				((ShapeWrapper)args[0]).setPoints((LuaTable)args[1]);
			}catch(LuaError e){
				throw new LuaError(6001, StringDecoder.decodeTriple("",
						(char) (CharSeed.value() ^ 0x15966cca),
						(char) (CharSeed.value() ^ 0x15966c95),
						(char) (CharShift.value() ^ 0xed8cee08)), e.getMessage());
			}
		}else if (method == StringDecoder.decodePair("",
				(char) (CharSeed.value() ^ 0x15966c24),
				(char) (CharMask.value() ^ 0xcfc29de4))) {
			// Same two-argument rule as the points branch, but an error from setDashes passes
			// through unwrapped.
			if(args==null||args.length<2){
				throw new LuaError(StringDecoder.decodePair("",
						(char) (CharShift.value() ^ 0xed8ceee6),
						(char) (CharMask.value() ^ 0xcfc29de7)), 11001);
			}
			if(!(args[0] instanceof ShapeWrapper)||!(args[1] instanceof LuaTable)){
				throw new LuaError(StringDecoder.decodeTriple("",
						(char) (CharBase.value() ^ 0x3d043a40),
						(char) (CharBase.value() ^ 0x3d043a54),
						(char) (CharBase.value() ^ 0x3d043ade)), 11001);
			}
			((ShapeWrapper)args[0]).setDashes((LuaTable)args[1]);
		}else if (method == StringDecoder.decodeTriple("",
				(char) (CharSeed.value() ^ 0x15966c5d),
				(char) (CharSeed.value() ^ 0x15966c50),
				(char) (CharSeed.value() ^ 0x15966c66))) {
			if(args==null||args.length<2){
				throw new LuaError(StringDecoder.decodePair("",
						(char) (CharBase.value() ^ 0x3d043aa9),
						(char) (CharShift.value() ^ 0xed8cee07)), 11001);
			}
			// The same type check as the other table branches, here guarding setDashTable.
			if(!(args[0] instanceof ShapeWrapper)||!(args[1] instanceof LuaTable)){
				throw new LuaError(StringDecoder.decodeTriple("",
						(char) (CharBase.value() ^ 0x3d043acc),
						(char) (CharMask.value() ^ 0xcfc29df1),
						(char) (CharSeed.value() ^ 0x15966c67)), 11001);
			}
			((ShapeWrapper)args[0]).setDashTable((LuaTable)args[1]);
		}else if (method == StringDecoder.decodePair("",
				(char) (CharShift.value() ^ 0xed8ceeb2),
				(char) (CharSeed.value() ^ 0x15966c62))) {
			// reset takes exactly one argument, so both zero and two arguments are rejected.
			if(args==null||args.length!=1){
				throw new LuaError(StringDecoder.decodeTriple("",
						(char) (CharMask.value() ^ 0xcfc29d9a),
						(char) (CharMask.value() ^ 0xcfc29d76),
						(char) (CharBase.value() ^ 0x3d043adb)), 11001);
			}
			if(!(args[0] instanceof ShapeWrapper)){
				throw new LuaError(StringDecoder.decodeTriple("",
						(char) (CharShift.value() ^ 0xed8cee9f),
						(char) (CharShift.value() ^ 0xed8ceeb7),
						(char) (CharSeed.value() ^ 0x15966c62)), 11001);
			}
			((ShapeWrapper)args[0]).reset();
		}
		
		// The result is always null, and a method name matching no branch does nothing and raises
		// no error.
		return null;
	}
	
}
