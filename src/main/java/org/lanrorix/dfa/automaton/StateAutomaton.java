/*
 * Adapts one brics State to the program's State interface. It keeps the owning DFA and a state
 * number parsed once from the brics text form. Accept flags and transitions are read and written
 * on the underlying brics state.
 */
package org.lanrorix.dfa.automaton;

import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.State;
import org.lanrorix.dfa.Transition;

/**
 * Automaton state implementation (brics engine)
 */
public class StateAutomaton implements State {
	/** reference to automaton */
	private dk.brics.automaton.State state;
	/** state number */
	private int stateNumber;
	/** reference to DFA */
	private DFA dfa;

	/**
	 * Default Constructor
	 *
	 * @param dfa
	 * @param state 
	 */
	public StateAutomaton (DFA dfa, dk.brics.automaton.State state) {
		super ();

		this.state = state;
		this.dfa = dfa;

		// the state number is the second token of the brics representation
		// The text is split on spaces and the second token is parsed, so "state 3 [accept]:" gives
		// tokens "state" and "3" and a number of 3. Fewer than two tokens throws
		// NoSuchElementException, and a non-integer second token throws NumberFormatException.
		StringTokenizer st = new StringTokenizer (state.toString()," ");
		st.nextToken ();

		this.stateNumber = Integer.parseInt (st.nextToken());
	}

	/**
	 * @see State#addTransition(Transition)
	 */
	public void addTransition (Transition t) {
		// t must itself be a brics Transition, or the cast throws ClassCastException.
		this.state.addTransition((dk.brics.automaton.Transition) t);

	}

	/**
	 * @see State#getTransitions()
	 */
	public Transition[] getTransitions() {
		// A HashSet is used, so the array order follows hash iteration and may differ between
		// calls.
		HashSet list = new HashSet();

		for (Iterator ii = this.state.getTransitions().iterator();ii.hasNext();) {
			list.add (new TransitionAutomaton (this,(dk.brics.automaton.Transition)ii.next()));
		}

		return (Transition[])list.toArray(new Transition[0]);
	}

	/**
	 * @see State#isAccept()
	 */
	public boolean isAccept() {
		return this.state.isAccept();
	}

	/**
	 * @see State#setAccept(boolean)
	 */
	public void setAccept (boolean accept) {
		// This changes the shared brics state, so every wrapper of that state sees the new flag.
		this.state.setAccept(accept);
	}

	/**
	 * We get a default representation
	 */
	public String toString () {
		return this.state.toString();
	}


	/**
	 * @see State#getStateNumber()
	 */
	public int getStateNumber () {		
		return this.stateNumber;
	}

	/**
	 * @see State#getDFA()
	 */
	public DFA getDFA () {
		return this.dfa;
	}

	/**
	 * @see State#group()
	 */
	public int group () {
		// Every state of this engine reports group 0.
		return 0;
	}
}
