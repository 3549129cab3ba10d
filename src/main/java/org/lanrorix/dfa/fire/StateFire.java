/*
 * A FIRE/J state: its number, group, accept flag, owning DFA and the transitions added to it, in
 * the order they were added.
 */
package org.lanrorix.dfa.fire;

import java.util.ArrayList;
import java.util.List;

import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.State;
import org.lanrorix.dfa.Transition;

/**
 * FIRE/J state implementation.
 */
public class StateFire implements State {
	/** reference to DFA */
	private DFA dfa;
	/** state number */
	private int stateNumber;
	/** group */
	private int group;
	/** accept flag */
	private boolean accept;
	/** outgoing transitions */
	private List transitions = new ArrayList();

	/**
	 * Default constructor
	 *
	 * @param dfa the owning DFA
	 * @param stateNumber the state number
	 * @param group the group
	 * @param accept true for an accepting state
	 */
	public StateFire (DFA dfa, int stateNumber, int group, boolean accept) {
		super ();

		this.dfa = dfa;
		this.stateNumber = stateNumber;
		this.group = group;
		this.accept = accept;
	}

	/**
	 * @see State#addTransition(Transition)
	 */
	public void addTransition (Transition transition) {
		this.transitions.add (transition);
	}

	/**
	 * @see State#getTransitions()
	 */
	public Transition[] getTransitions () {
		return (Transition[])this.transitions.toArray (new Transition[0]);
	}

	/**
	 * @see State#isAccept()
	 */
	public boolean isAccept () {
		return this.accept;
	}

	/**
	 * @see State#setAccept(boolean)
	 */
	public void setAccept (boolean accept) {
		this.accept = accept;
	}

	/**
	 * We get a default representation
	 */
	public String toString () {
		return "state " + this.stateNumber + (this.accept ? " [accept]" : " [reject]");
	}

	/**
	 * @see State#getStateNumber()
	 */
	public int getStateNumber () {
		return this.stateNumber;
	}

	/**
	 * @see State#group()
	 */
	public int group () {
		return this.group;
	}

	/**
	 * @see State#getDFA()
	 */
	public DFA getDFA () {
		return this.dfa;
	}
}
