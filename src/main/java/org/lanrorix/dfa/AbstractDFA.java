/*
 * Common base of the DFA kinds: renders a list of states and their transitions as a DOT graph and
 * saves the DOT text of the DFA to a file.
 */
package org.lanrorix.dfa;

import org.lanrorix.util.Util;

/**
 * Shared DOT output for {@link DFA} implementations.
 */
public abstract class AbstractDFA implements DFA {
    /**
     * Renders the given states in DOT language; accepting states are double circles and an arrow
     * from an invisible node marks the initial state.
     *
     * @param states The states to render
     * @return The DFA in DOT language
     */
    protected String toDot(State[] states) {
        StringBuilder dot = new StringBuilder("digraph DFA {\n  rankdir = LR;\n");

        dot.append("  initial [shape=plaintext,label=\"\"];\n");
        dot.append("  initial -> ").append(getInitialState().getStateNumber()).append(";\n");
        for (State state : states) {
            dot.append("  ").append(state.getStateNumber())
                .append(state.isAccept() ? " [shape=doublecircle" : " [shape=circle")
                .append(",label=\"").append(state.getStateNumber()).append("\"];\n");
            for (Transition t : state.getTransitions()) {
                dot.append("  ").append(state.getStateNumber()).append(" -> ")
                    .append(t.getDest().getStateNumber()).append(" [label=\"")
                    .append(label(t.getMin()));
                if (!t.isSingle()) {
                    dot.append('-').append(label(t.getMax()));
                }
                dot.append("\"];\n");
            }
        }

        return dot.append("}\n").toString();
    }

    /**
     * @see DFA#saveDot(String)
     */
    public void saveDot(String file) {
        Util.writeBuffer(toDot().getBytes(), file);
    }

    /**
     * Printable ASCII stays as it is inside a DOT label; anything else, quote and backslash too,
     * is shown as a \\uXXXX escape.
     */
    private static String label(char ch) {
        if (ch > ' ' && ch < 127 && ch != '"' && ch != '\\') {
            return String.valueOf(ch);
        }
        return String.format("\\\\u%04x", (int) ch);
    }
}
