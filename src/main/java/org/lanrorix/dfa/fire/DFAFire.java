/*
 * Keeps FIRE/J states in an insertion-ordered list filled through addState. The constructor
 * creates its own initial state, and DOT output is rendered from the list by the AbstractDFA
 * helper.
 */
package org.lanrorix.dfa.fire;

import java.util.ArrayList;
import java.util.List;

import org.lanrorix.dfa.AbstractDFA;
import org.lanrorix.dfa.State;

/**
 * The FIRE/J DFA representation.
 */
public class DFAFire extends AbstractDFA {
	/** list of states */
	private List states;

	/** initial state */
	private State initial;

	/**
	 * Default constructor
	 */
	public DFAFire () {
		super ();
		this.states = new ArrayList();
		this.initial = new StateFire (this,1,0,false);
	}	

	/**
	 * @see DFA#toDot()
	 */
	public String toDot () {
		return super.toDot (this.getStates());
	}

	/**
	 * @see DFA#addState(State)
	 */
	public void addState (State p) {
		this.states.add (p);
	}

	/**
	 * @see DFA#getInitialState()
	 */
	public State getInitialState () {
		return this.initial;
	}

	/**
	 * @see DFA#getStates()
	 */
	public State[] getStates() {
		return (State[])this.states.toArray (new State[0]);
	}	
}
