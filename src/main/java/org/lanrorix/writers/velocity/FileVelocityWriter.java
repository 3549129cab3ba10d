/*
 * Renders any given template and writes the text to a file called name. It returns a regex that
 * never matches, so it produces output files only, not usable matchers.
 */
package org.lanrorix.writers.velocity;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;

import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.writers.abstractRegex.NullRegex;

public class FileVelocityWriter extends VelocityWriter {

	public FileVelocityWriter(String template) {
		super(template);
	}
	
	@Override
	public Regex compile(DFA my_dfa, String regex, final String name) {
		
		StringWriter writer = prepare(my_dfa, regex, name);	
		
		try {
			// The path is relative to the process's current directory, not WORK_DIR.
			final FileWriter f = new FileWriter(new File(name));
			f.append(writer.toString());
			f.close();
			
		} catch (Exception e) {
			// Errors go to standard output and are otherwise ignored, so the caller still gets the
			// non-matching regex.
			System.out.println("FATAL ERROR: " + e.toString());
		}
			
		return new NullRegex();
	}

	@Override
	public String getName() {
		return "FileVelocityWriter";
	}

	@Override
	public String getVersion() {
		return "$version$";
	}

}
