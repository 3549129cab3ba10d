package org.lanrorix.dfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lanrorix.dfa.automaton.ParserAutomaton;
import org.lanrorix.dfa.fire.ParserFire;

public class DFATest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void automatonDfaHasStatesTransitionsAndDot() throws Exception {
        DFA dfa = new ParserAutomaton().getDFA("ab*c", 0);
        State[] states = dfa.getStates();
        State initial = dfa.getInitialState();

        assertEquals(3, states.length);
        assertFalse(initial.isAccept());
        Transition[] out = initial.getTransitions();
        assertEquals(1, out.length);
        assertTrue(out[0].isSingle());
        assertEquals('a', out[0].getMin());
        State afterA = out[0].getDest();
        assertEquals(2, afterA.getTransitions().length);
        for (Transition t : afterA.getTransitions()) {
            assertEquals(t.getMin() == 'b', t.getDest().getStateNumber() == afterA.getStateNumber());
            assertEquals(t.getMin() == 'c', t.getDest().isAccept());
        }
        assertTrue(dfa.toDot().startsWith("digraph"));

        File file = folder.newFile("automaton.dot");
        dfa.saveDot(file.getPath());
        assertEquals(dfa.toDot(), new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void fireDfaRendersStatesAndRangesAsDot() throws Exception {
        DFA dfa = new ParserFire().getDFA("a|[c-e\\\\]", 0);

        assertEquals(2, dfa.getStates().length);
        assertEquals(1, dfa.getInitialState().getStateNumber());
        String dot = dfa.toDot();
        assertTrue(dot, dot.contains("initial -> 1;"));
        assertTrue(dot, dot.contains("2 [shape=doublecircle,label=\"2\"];"));
        assertTrue(dot, dot.contains("1 -> 2 [label=\"a\"];"));
        assertTrue(dot, dot.contains("1 -> 2 [label=\"c-e\"];"));
        assertTrue(dot, dot.contains("1 -> 2 [label=\"\\\\u005c\"];"));

        File file = folder.newFile("fire.dot");
        dfa.saveDot(file.getPath());
        assertEquals(dot, new String(Files.readAllBytes(file.toPath())));
    }
}
