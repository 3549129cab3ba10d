/*
 * Parser whose getDFA copies the brics DFA of the preprocessed expression into a new DFAFire: the
 * brics initial state becomes the DFAFire's own state 1, the others StateFire objects numbered
 * from 2, each with its accept flag and character-range transitions. getProcessedExpression
 * returns null, so callers must handle a missing processed form.
 */
package org.lanrorix.dfa.fire;

import dk.brics.automaton.Automaton;
import dk.brics.automaton.RegExp;

import java.util.HashMap;
import java.util.Map;

import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.Parser;
import org.lanrorix.dfa.PreProcessor;
import org.lanrorix.dfa.State;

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
		Automaton automaton = new RegExp (PreProcessor.getInstance().processExpression(regex)).toAutomaton();
		Map<dk.brics.automaton.State, State> states = new HashMap<dk.brics.automaton.State, State>();

		states.put (automaton.getInitialState(), dfa.getInitialState());
		dfa.getInitialState().setAccept (automaton.getInitialState().isAccept());
		for (dk.brics.automaton.State s : automaton.getStates()) {
			if (!states.containsKey (s)) {
				states.put (s, new StateFire (dfa, nextStateNumber++, 0, s.isAccept()));
			}
		}

		for (Map.Entry<dk.brics.automaton.State, State> entry : states.entrySet()) {
			State state = entry.getValue();

			for (dk.brics.automaton.Transition t : entry.getKey().getTransitions()) {
				state.addTransition (new TransitionFire (state, t.getMin(), t.getMax(), states.get(t.getDest())));
			}
			dfa.addState (state);
		}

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
