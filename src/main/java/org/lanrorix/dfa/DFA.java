package org.lanrorix.dfa;

/**
 * A DFA in Fire J is seen as a collection of
 * linked states. There is no "container" that
 * keeps all the states. This interface should
 * be implemented by the main class that groups
 * States and Transitions altogether.
 *
 */
public interface DFA {
    /**
     * Returns the states of the DFA as an array.
     *
     * @return The states of the DFA
     */
    public State[] getStates();

    /**
     * Returns a Dot representation of this DFA.
     *
     * @return The DFA in DOT language
     */
    public String toDot();

    /**
     * Saves to a file in DOT language.
     *
     * @param file The target file
     */
    public void saveDot(String file);

    /**
     * Returns a State object which is the first State
     * of the DFA.
     *
     * @return The initial state
     */
    public State getInitialState();

    /**
     * Adds a new state to the DFA.
     *
     * @param state A new State
     */
    public void addState(State state);
}
