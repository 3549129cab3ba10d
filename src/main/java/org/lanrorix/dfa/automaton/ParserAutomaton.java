/*
 * Compiles a regular expression with the brics library. The expression is first rewritten by the
 * PreProcessor singleton, then turned into a brics RegExp and automaton. The result is wrapped in
 * a DFAutomaton.
 */
package org.lanrorix.dfa.automaton;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.Parser;
import org.lanrorix.dfa.PreProcessor;

/**
 * Parser based on automaton (DFA adaptor class).
 * An implementation based on DK-BRICS.dk which is a powerfull
 * automaton compiler.
 */
public class ParserAutomaton implements Parser {
	/**
	 * Default constructor.
	 */
	public ParserAutomaton () {
		super ();
	}

	/**
	 * @see Parser#getProcessedExpression(String)
	 */
	public String getProcessedExpression (String regex) {
		return PreProcessor.getInstance().processExpression (regex);

	}

	/**
	 * @see Parser#getDFA(String, int)
	 */
	public DFA getDFA (String regex,int flags) {
		// The same preprocessing as getProcessedExpression runs before parsing, so callers can
		// compare the rewritten text with the compiled automaton.
		RegExp re = new RegExp (PreProcessor.getInstance().processExpression(regex));

		Automaton automaton = re.toAutomaton();

		// A plain string gives a singleton automaton whose states brics has not numbered;
		// expanding and minimizing it numbers them, as StateAutomaton needs.
		automaton.expandSingleton();
		automaton.minimize();

		return new DFAutomaton (automaton);
	}

	/**
	 * @see Parser#getAuthor()
	 */
	public String getAuthor () {
		return "Jane Doe (jdoe@mail.example)";
	}

	/**
	 * @see Parser#getName()
	 */
	public String getName () {
		return "AUTOMATON_COMPILER";
	}
}
