/*
 * Declares a DFA edge covering characters from getMin to getMax and leading to a destination
 * state.
 */
package org.lanrorix.dfa;

public interface Transition {
    public State getDest();
    public char getMax();
    public char getMin();
    public int getMinAsInt();
    public int getMaxAsInt();
    public String toString();
    public boolean isSingle();
    public State getState();
}
