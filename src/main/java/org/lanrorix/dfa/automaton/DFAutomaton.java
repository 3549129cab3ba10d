/*
 * Wraps a brics Automaton so the rest of the program can use it through the AbstractDFA API. Each
 * getStates call builds new StateAutomaton wrappers around the automaton's live states and
 * collects them in a TreeSet ordered by StateComparator.defaultInstance. DOT output comes straight
 * from brics. addState does nothing because the states already belong to the wrapped automaton.
 */
package org.lanrorix.dfa.automaton;

import dk.brics.automaton.Automaton;

import java.util.Iterator;
import java.util.TreeSet;

import org.lanrorix.dfa.AbstractDFA;
import org.lanrorix.dfa.State;
import org.lanrorix.dfa.StateComparator;
import org.lanrorix.util.Util;

/**
 * Automaton as DFA.
 * This class defines that an automaton
 * that can be transformed to be 
 * compatible to our algorithms.
 */
public class DFAutomaton extends AbstractDFA {
	/** automaton */
	private Automaton automaton;

	/**
	 * Default constructor
	 *
	 * @param automaton the brics automaton
	 */
	public DFAutomaton (Automaton automaton) {
		super ();
		this.automaton = automaton;
	}

	/**
	 * @see DFA#getStates()
	 */
	public State[] getStates() {
		// The comparator decides both the order of the states and which ones count as duplicates,
		// so wrappers it judges equal are kept only once.
		TreeSet states = new TreeSet(StateComparator.defaultInstance);
		// Only live states are taken, so dead states never appear in the returned array.
		Iterator iterator = automaton.getLiveStates().iterator();

		while (iterator.hasNext()) {        	
			states.add (new StateAutomaton (
					this, 
					(dk.brics.automaton.State)iterator.next()));
		}

		return (State[])states.toArray(new State[0]);
	}

	/**
	 * @see DFA#toDot()
	 */
	public String toDot () {
		return this.automaton.toDot();
	}

	public void saveDot (String filename) {		
		// The bytes use the platform default charset, and writeBuffer overwrites any existing
		// file.
		Util.writeBuffer (this.toDot().getBytes(), filename);
	}

	/**
	 * @see DFA#getInitialState()
	 */
	public State getInitialState() {
		// Every call wraps the brics initial state in a new object.
		return new StateAutomaton (this, automaton.getInitialState());
	}	

	/**
	 * we don't need to add states
	 */
	public void addState (State p) {		
	}
}
