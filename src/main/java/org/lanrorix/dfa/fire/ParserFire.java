/*
 * Parser whose getDFA returns a new DFAFire holding just the initial state made by its
 * constructor. getProcessedExpression returns null, so callers must handle a missing processed
 * form.
 */
package org.lanrorix.dfa.fire;

import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.Parser;

/**
 * Parser implementation.
 */
public class ParserFire implements Parser {
	/**
	 * Default constructor.
	 */
	public ParserFire () {
		super ();
	}

	/**
	 * @see Parser#getAuthor()
	 */
	public String getAuthor () {
		return "Jane Doe";
	}

	/**
	 * @see Parser#getDFA(String, int)
	 */
	public DFA getDFA (String regex,int flags) {
		DFAFire dfa = new DFAFire();
		int nextStateNumber = 2;
		dfa.getInitialState();

		return dfa;
	}

	/**
	 * @see Parser#getName()
	 */
	public String getName () {		
		return "FIRE/J engine (posix)";
	}

	/**
	 * @see Parser#getProcessedExpression(String)
	 */
	public String getProcessedExpression (String regex) {		
		return null;
	}
}
