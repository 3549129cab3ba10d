/*
 * Base for the writers that turn a DFA into a loadable Regex class. The static block runs once,
 * when the class is first loaded. It sets WORK_DIR under the user's home directory. If a
 * non-directory file is at that path it deletes it and creates the directory in its place, and
 * if nothing is there it creates the directory. It then puts the path on the classpath so generated classes can be loaded from it.
 * Subclasses implement the three-argument compile, and the two-argument form delegates to it.
 */
package org.lanrorix.writers;

import java.io.File;
import java.io.IOException;

import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.util.ClassPathHacker;
import org.lanrorix.util.Util;

/**
 * This is the main Writer interface. Writers extending this class can be
 * selected through {@link WriterPlugins}, provided they are listed there.
 * 
 * <p>To make a new {@code Writer} you should extend this class and override the
 * {@link #compile(DFA, String, String)} method namely to produce the necessary
 * bytecode for the desired regular expression. 
 */
public abstract class Writer {
	
	/**
	 * The working directory for generated files; it is added to the classpath.
	 */
	protected static final String WORK_DIR; 

	static {
		String home = System.getProperty("user.home");		
		// The trailing slash lets subclasses append file names directly, as in WORK_DIR + name +
		// ".java".
		WORK_DIR = home + "/.lanrorix/";
			
		File f = new File(WORK_DIR);
		if (f.exists()) {
			if (!f.isDirectory()) {
				f.delete();
				f.mkdir();
			}
		} else {
			f.mkdir();
		}
		try {
			// A failure here is only printed, so the class still loads and later compilation may
			// not find what it generates.
			ClassPathHacker.addFile(f);
		} catch (IOException e) {
			System.err.println("Cannot add fire work dir to classpath - " + e.toString());
		}
	}

	/**
	 * Compiles the regular expression, using a class name derived from it.
	 */
	public Regex compile(final DFA my_dfa, String regex) {
		// The class name is derived from the regex text, so the same regex always gets the same
		// name.
		return compile(my_dfa, regex, Util.getClassName(regex)); 
	}
	
	/**
	 * This is the method that should be overridden to produce the {@code Regex}
	 * for the supplied regular expression.
	 * @param my_dfa The DFA that will be used to translate to bytecode the supplied regular expression
	 * @param regex The regular expression that the returned class will match
	 * @param name The name of the new class that will be returned
	 */
	public abstract Regex compile(final DFA my_dfa, String regex, String name);
	
	/**
	 * returns the specific name of the Writer module. 
	 * It is preferable to only have upper case characters and underscores in the name. 
	 */
	public abstract String getName();
	
	/**
	 * This method gives a small description of what this writer does.
	 */
	public abstract String getDescription();
	
	/**
	 * returns the current version of the Writer module in any format.
	 */
	public abstract String getVersion();
}
