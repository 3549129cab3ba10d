/*
 * Shared base for the template-driven writers. Static properties tell Velocity to load templates
 * from the classpath and to log through FIRELogger. Each instance builds and initialises its own
 * engine and keeps the template path. prepare puts the DFA, its initial state, the regex, the
 * given name, a class name derived from the regex and a Util for escaping into a fresh context.
 * It merges the template and returns the rendered text, or null if anything fails. Subclasses
 * call prepare, then turn that text into a class.
 */
package org.lanrorix.writers.velocity;

import java.io.StringWriter;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.util.Util;
import org.lanrorix.writers.Writer;

/**
 * Abstract Velocity Writer
 */
public abstract class VelocityWriter extends Writer {

	/**
	 * These keys are the variable names the templates read, so renaming one here breaks any
	 * template that uses it.
	 */
	private static final String VL_DFA = "VL_DFA";
	private static final String VL_REGEX = "VL_REGEX";
	private static final String VL_CLASSNAME = "VL_CLASSNAME";
	private static final String VL_FILENAME = "VL_FILENAME";
	private static final String VL_START_STATE = "VL_START_STATE";
	private static final String VL_UTIL = "VL_UTIL";

	/**
	 * Filled once by the static block below and then only read, by each engine's init.
	 */
	static private final Properties velocityProperties = new Properties();
	static {
		velocityProperties.setProperty("resource.loader", "classpath");
		velocityProperties.setProperty("classpath.resource.loader.class",
				"org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
		velocityProperties.setProperty("file.resource.loader.cache", "true");
		velocityProperties.setProperty("runtime.log.logsystem.class", "org.lanrorix.log.FIRELogger");
	}

	protected VelocityEngine engine = new VelocityEngine();
	protected String template;

	protected VelocityWriter(String template) {
		try {
			// A failure here is only printed, and construction still finishes with the template
			// path stored.
			engine.init(velocityProperties);
		} catch (final Exception e) {
			System.err.println("VelocityWriter(String) - " + e.toString());
		}
		this.template = template;
	}

	protected StringWriter prepare(final DFA my_dfa, String regex, String name) {
		try {
			final VelocityContext context = new VelocityContext();
			final StringWriter writer = new StringWriter();
			
			context.put(VL_DFA, my_dfa);
	        context.put(VL_REGEX, regex);
	        context.put(VL_FILENAME, name);
	        // The class name comes from the regex while the file name is the caller's name. The
	        // two agree when compile is reached through its two-argument form.
	        context.put(VL_CLASSNAME, Util.getClassName(regex));
	        context.put(VL_START_STATE, my_dfa.getInitialState());
	        // Gives the templates Util.unicode, which escapes the regex for a string literal.
	        context.put(VL_UTIL, new Util());
	        
	        // mergeTemplate reports failure by returning false, and the throw sends that case to
	        // the same catch as exceptions. Either way the method returns null.
	        if (!engine.mergeTemplate(template, context, writer)) {
	        	throw new Exception("Velocity Error for Regex '" + regex + "'");
	        } else {
	        	return writer;
	        }
	        
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		return null;
	}
	
	/**
	 * Compiles the regular expression, using a class name derived from it.
	 */
	public Regex compile(final DFA my_dfa, String regex) {
		// This repeats the base class's two-argument compile, deriving the same name from the
		// regex.
		return compile(my_dfa, regex, Util.getClassName(regex)); 
	}
	
	@Override
	public String getDescription() {
		// The template path is included so that writers sharing this class can be told apart.
		return "Velocity Context Writer - (" + template + ")";
	}

}
