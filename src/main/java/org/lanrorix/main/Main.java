/*
 * Command-line entry that expects exactly one argument. "test" runs MiniTest.doTest and
 * "benchmark" runs MiniBenchmark.doBenchmark. Any other value or argument count prints usage.
 */
package org.lanrorix.main;

/**
 * Main class for performance testing 
 *
 */
public class Main {
	/** 
	 * Print help 
	 */
	private static void help () {
		System.out.println ("FIRE/J Mini-test/benchmark\n");
		System.out.println ("usage: org.lanrorix.main.Main (test|benchmark)");
	}

	/**
	 * Entry point
	 *
	 * @param args command line arguments
	 */
	public static void main(String[] args) {
		if (args.length != 1) {
			help ();
			return ;
		}

		// The match is case-sensitive, so "Test" falls through to help.
		if (args[0].equals ("test")) {
			MiniTest.doTest();
			return ;
		} else if (args[0].equals ("benchmark")) {
			MiniBenchmark.doBenchmark();
			return ;
		} else {
			help ();
			return ;
		}
	}
}
