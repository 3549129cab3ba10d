/*
 * Times matching at every offset of a generated text with the compiled Regex and with
 * java.util.regex.Pattern, for a few expressions, and prints both times.
 */
package org.lanrorix.main;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lanrorix.Regex;
import org.lanrorix.RegexFactory;

/**
 * Mini-benchmark against java.util.regex
 */
public class MiniBenchmark {
	/** expressions to time */
	private static final String[] EXPRESSIONS = { "[0-9]+", "colou?r", "ab*c" };

	/**
	 * Runs the benchmark and prints the times
	 */
	public static void doBenchmark () {
		String text = "my colour 12a abbbc color 123 ac ".repeat (20000);

		for (String expression : EXPRESSIONS) {
			Regex regex = RegexFactory.createRegex (expression);
			Matcher matcher = Pattern.compile (expression).matcher (text);
			int found = 0;
			int expected = 0;

			long start = System.nanoTime ();
			regex.setData (text);
			for (int offset = 0; offset < text.length(); offset++) {
				if (regex.run (offset) >= 0) {
					found++;
				}
			}
			long compiled = System.nanoTime () - start;

			start = System.nanoTime ();
			for (int offset = 0; offset < text.length(); offset++) {
				if (matcher.region (offset, text.length()).lookingAt()) {
					expected++;
				}
			}
			long pattern = System.nanoTime () - start;

			System.out.println (expression + ": lanrorix " + compiled / 1000000 + " ms (" + found
					+ " matches), java.util.regex " + pattern / 1000000 + " ms (" + expected + " matches)");
		}
	}
}
