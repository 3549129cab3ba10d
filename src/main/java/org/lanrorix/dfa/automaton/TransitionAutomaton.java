/*
 * Adapts one brics Transition to the program's Transition interface. The destination is wrapped
 * in a new StateAutomaton of the same DFA on every call.
 */
package org.lanrorix.dfa.automaton;

import org.lanrorix.dfa.State;
import org.lanrorix.dfa.Transition;

/**
 * Automaton transition implementation (brics engine)
 */
public class TransitionAutomaton implements Transition {
	/** owning state */
	private StateAutomaton state;
	/** reference to the brics transition */
	private dk.brics.automaton.Transition transition;

	/**
	 * Default constructor
	 *
	 * @param state the state the transition leaves
	 * @param transition the brics transition
	 */
	public TransitionAutomaton (StateAutomaton state, dk.brics.automaton.Transition transition) {
		super ();

		this.state = state;
		this.transition = transition;
	}

	/**
	 * @see Transition#getDest()
	 */
	public State getDest () {
		return new StateAutomaton (state.getDFA(), transition.getDest());
	}

	/**
	 * @see Transition#getMax()
	 */
	public char getMax () {
		return transition.getMax();
	}

	/**
	 * @see Transition#getMin()
	 */
	public char getMin () {
		return transition.getMin();
	}

	/**
	 * @see Transition#getMinAsInt()
	 */
	public int getMinAsInt () {
		return transition.getMin();
	}

	/**
	 * @see Transition#getMaxAsInt()
	 */
	public int getMaxAsInt () {
		return transition.getMax();
	}

	/**
	 * We get a default representation
	 */
	public String toString () {
		return transition.toString();
	}

	/**
	 * @see Transition#isSingle()
	 */
	public boolean isSingle () {
		return transition.getMin() == transition.getMax();
	}

	/**
	 * @see Transition#getState()
	 */
	public State getState () {
		return state;
	}
}
