/*
 * Declares a DFA node with outgoing transitions, an accept flag, a state number, a group and its
 * owning DFA.
 */
package org.lanrorix.dfa;

public interface State {
    public void addTransition(Transition transition);
    public Transition[] getTransitions();
    public boolean isAccept();
    public void setAccept(boolean accept);
    public String toString();
    public int getStateNumber();
    public int group();
    public DFA getDFA();
}
