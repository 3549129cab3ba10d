/*
 * Exercises RegexFactory end to end: each test picks a compiler and a writer by class name,
 * compiles an expression and checks what run returns, which is the match length from the given
 * offset or -1 when nothing matches there. Other tests cover plugin fallback on unknown names, the
 * cache plugins and the Velocity writers directly.
 */
package org.lanrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lanrorix.cache.RegexCachePlugins;
import org.lanrorix.dfa.ParserPlugins;
import org.lanrorix.dfa.automaton.ParserAutomaton;
import org.lanrorix.writers.WriterPlugins;
import org.lanrorix.writers.abstractRegex.NullRegex;
import org.lanrorix.writers.velocity.BytecodeDirectWriter;
import org.lanrorix.writers.velocity.BytecodeVelocityWriter;
import org.lanrorix.writers.velocity.FileVelocityWriter;

// Expressions differ from test to test and from MiniTest's, because one expression gives one
// class name and one cache entry whatever the writer.
public class RegexFactoryTest {
    private static final String AUTOMATON = "org.lanrorix.dfa.automaton.ParserAutomaton";
    private static final String FIRE = "org.lanrorix.dfa.fire.ParserFire";
    private static final String DIRECT = "org.lanrorix.writers.velocity.BytecodeDirectWriter";
    private static final String VELOCITY = "org.lanrorix.writers.velocity.BytecodeVelocityWriter";
    private static final String JAVA = "org.lanrorix.writers.velocity.JavaVelocityWriter";

    /**
     * Gives each test a fresh directory for written files, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void bytecodeDirectWriterMatchesAndMisses() {
        Regex regex = RegexFactory.createRegex("[0-8]+", 0, AUTOMATON, DIRECT);

        // From offset 2 of "ab123c" the match is "123", so the length is 3.
        assertEquals(3, regex.run("ab123c", 2));
        assertEquals("123", regex.getMatchResult().group());
        assertEquals(-1, regex.run("abc", 0));

        // The class file is written under the name getClassName() returns, so deleting it keeps
        // runs from leaving files behind.
        assertTrue(regex.save(regex));
        assertTrue(new File(regex.getClassName()).delete());
    }

    @Test
    public void bytecodeVelocityWriterMatchesPreprocessedEscapes() {
        Regex regex = RegexFactory.createRegex("\\d+\\w", 0, AUTOMATON, VELOCITY);

        assertEquals(3, regex.run("12a", 0));
        // From offset 1 of "x12", \d+ can take only "1" and \w takes "2", so the length is 2.
        assertEquals(2, regex.run("x12", 1));

        // stray closing brackets, a class after an expanded shorthand, and \s as real whitespace
        Regex mixed = RegexFactory.createRegex("]\\d[\\w]\\s]", 0, AUTOMATON, VELOCITY);
        // The characters are ']' then '1' for \d, 'a' for [\w], a tab for \s and ']', so the
        // length is 5.
        assertEquals(5, mixed.run("]1a\t]", 0));
        // 't' is not whitespace, so \s fails and there is no match.
        assertEquals(-1, mixed.run("]1at]", 0));
    }

    @Test
    public void javaVelocityWriterCompilesQuotesAndBackslashes() {
        Regex regex = RegexFactory.createRegex("colou?r", 0, AUTOMATON, JAVA);
        assertEquals(6, regex.run("my colour", 3));
        assertEquals(5, regex.run("my color", 3));

        // a plain string, with a quote and a backslash to escape in the generated source
        Regex quoted = RegexFactory.createRegex("a\\\"\\\\b", 0, AUTOMATON, JAVA);
        // The Java literal is the expression a\"\\b, which matches the four characters a, quote,
        // backslash, b.
        assertEquals(4, quoted.run("a\"\\b", 0));
    }

    @Test
    public void fireEngineBuildsTheWholeDfa() {
        Regex regex = RegexFactory.createRegex("ab*cd?", 0, FIRE, DIRECT);

        // From offset 1 it matches "abbbc"; the next 'x' is not 'd', so d? is empty and the length
        // is 5.
        assertEquals(5, regex.run("xabbbcx", 1));
        assertEquals(-1, regex.run("xac", 0));
    }

    @Test
    public void unknownPluginKeepsTheCurrentOne() {
        RegexFactory.createRegex("k+", 0, AUTOMATON, VELOCITY);
        // The unknown names must not replace the compiler and writer set by the call above.
        Regex regex = RegexFactory.createRegex("m+", 0, "no.such.Compiler", "no.such.Writer");

        assertTrue(ParserPlugins.getInstance().getCurrentCompiler() instanceof ParserAutomaton);
        assertTrue(WriterPlugins.getInstance().getCurrentWriter() instanceof BytecodeVelocityWriter);
        assertEquals(2, regex.run("mm", 0));
    }

    @Test
    public void memoryCacheReusesAndNullCacheRebuilds() {
        assertSame(RegexFactory.createRegex("q+"), RegexFactory.createRegex("q+"));

        RegexCachePlugins.getInstance().load("org.lanrorix.cache.NullCache");
        try {
            assertNotSame(RegexFactory.createRegex("r+"), RegexFactory.createRegex("r+"));
        } finally {
            // Restored in finally so that later tests still get the memory cache after a failure.
            RegexCachePlugins.getInstance().load("org.lanrorix.cache.MemoryCache");
        }
    }

    @Test
    public void fileVelocityWriterWritesTheRenderedTemplate() throws Exception {
        File out = new File(folder.getRoot(), "out.java");
        Regex regex = new FileVelocityWriter("org/lanrorix/writers/velocity/templates/javaSource.vm")
                .compile(new ParserAutomaton().getDFA("a+b", 0), "a+b", out.getPath());

        assertTrue(regex instanceof NullRegex);
        String source = new String(Files.readAllBytes(out.toPath()));
        // The source text is the failure message, so a failing run shows what was written.
        assertTrue(source, source.contains("extends org.lanrorix.writers.abstractRegex.CharArrayRegex"));

        // a template that cannot be found gives a regex that never matches
        Regex missing = new BytecodeDirectWriter() {{ template = "no/such.vm"; }}
                .compile(new ParserAutomaton().getDFA("a", 0), "a");
        // The anonymous subclass sets the protected template field to a path that does not exist.
        assertEquals(-1, missing.run("a", 0));
    }
}
