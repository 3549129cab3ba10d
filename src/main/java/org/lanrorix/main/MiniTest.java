/*
 * Compiles a few expressions with every compiler and writer, runs each at every offset of a sample
 * text and compares the match lengths with java.util.regex, printing one line per case and a
 * closing count.
 */
package org.lanrorix.main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lanrorix.Regex;
import org.lanrorix.RegexFactory;

/**
 * Mini-test of all compiler and writer plugins
 */
public class MiniTest {
	/** compilers listed in ParserPlugins */
	private static final String[] COMPILERS = {
		"org.lanrorix.dfa.automaton.ParserAutomaton",
		"org.lanrorix.dfa.fire.ParserFire"
	};

	/** writers listed in WriterPlugins */
	private static final String[] WRITERS = {
		"org.lanrorix.writers.velocity.JavaVelocityWriter",
		"org.lanrorix.writers.velocity.BytecodeVelocityWriter",
		"org.lanrorix.writers.velocity.BytecodeDirectWriter"
	};

	/** expressions whose longest match is also java.util.regex's greedy one */
	private static final String[] EXPRESSIONS = { "[0-9]+", "colou?r", "ab*c", "\\d+\\w" };

	/** sample text */
	private static final String TEXT = "my colour 12a abbbc color 123 ac";

	/**
	 * Runs all cases and prints the results
	 */
	public static void doTest () {
		int cases = 0;
		int failed = 0;
		// Each combination gets its own number of enclosing parentheses, so that its expression,
		// and so its generated class name and cache entry, differ from the others.
		int wrap = 0;

		for (String compiler : COMPILERS) {
			for (String writer : WRITERS) {
				for (String expression : EXPRESSIONS) {
					String expr = "(".repeat (wrap) + expression + ")".repeat (wrap);
					Regex regex = RegexFactory.createRegex (expr, RegexFactory.NO_FLAGS, compiler, writer);
					Matcher matcher = Pattern.compile (expr).matcher (TEXT);
					StringBuilder result = new StringBuilder ();
					boolean ok = regex != null;

					for (int offset = 0; ok && offset < TEXT.length(); offset++) {
						int expected = matcher.region (offset, TEXT.length()).lookingAt() ? matcher.end() - offset : -1;
						int length = regex.run (TEXT, offset);

						ok = length == expected;
						if (length >= 0) {
							result.append (' ').append (offset).append (':').append (length);
						}
					}
					cases++;
					if (!ok) {
						failed++;
					}
					System.out.println (expr + " " + compiler + " " + writer + " \"" + TEXT + "\"" + result
							+ (ok ? " ok" : " FAILED"));
				}
				wrap++;
			}
		}
		System.out.println (cases + " cases, " + failed + " FAILED");
	}
}
