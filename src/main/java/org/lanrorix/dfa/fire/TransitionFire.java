/*
 * A FIRE/J transition: the characters from min to max lead from its state to dest.
 */
package org.lanrorix.dfa.fire;

import org.lanrorix.dfa.State;
import org.lanrorix.dfa.Transition;

/**
 * FIRE/J transition implementation.
 */
public class TransitionFire implements Transition {
	/** state the transition leaves */
	private State state;
	/** first character */
	private char min;
	/** last character */
	private char max;
	/** destination state */
	private State dest;

	/**
	 * Default constructor
	 *
	 * @param state the state the transition leaves
	 * @param min the first character
	 * @param max the last character
	 * @param dest the destination state
	 */
	public TransitionFire (State state, char min, char max, State dest) {
		super ();

		this.state = state;
		this.min = min;
		this.max = max;
		this.dest = dest;
	}

	/**
	 * @see Transition#getDest()
	 */
	public State getDest () {
		return this.dest;
	}

	/**
	 * @see Transition#getMax()
	 */
	public char getMax () {
		return this.max;
	}

	/**
	 * @see Transition#getMin()
	 */
	public char getMin () {
		return this.min;
	}

	/**
	 * @see Transition#getMinAsInt()
	 */
	public int getMinAsInt () {
		return this.min;
	}

	/**
	 * @see Transition#getMaxAsInt()
	 */
	public int getMaxAsInt () {
		return this.max;
	}

	/**
	 * We get a default representation
	 */
	public String toString () {
		return (int)this.min + "-" + (int)this.max + " -> " + this.dest.getStateNumber();
	}

	/**
	 * @see Transition#isSingle()
	 */
	public boolean isSingle () {
		return this.min == this.max;
	}

	/**
	 * @see Transition#getState()
	 */
	public State getState () {
		return this.state;
	}
}
