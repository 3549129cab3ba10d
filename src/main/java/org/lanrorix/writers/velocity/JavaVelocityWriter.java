/*
 * Renders a Java source template, writes it as WORK_DIR + name + ".java", and compiles it with
 * javac in that directory. It returns the loaded class on success and a regex that never matches
 * otherwise.
 */
package org.lanrorix.writers.velocity;

import java.io.StringWriter;

import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.util.JavacUtil;
import org.lanrorix.util.Util;
import org.lanrorix.writers.abstractRegex.NullRegex;

public class JavaVelocityWriter extends VelocityWriter {
	
	public JavaVelocityWriter() {
		super("org/lanrorix/writers/velocity/templates/javaSource.vm");
	}

	@Override
	public Regex compile(final DFA my_dfa, String regex, String name) {
		StringWriter writer = prepare(my_dfa, regex, name);
		if (writer == null) {
			return new NullRegex();
		}
		// The ".java" suffix is added here and again for javac, so name must be the bare class
		// name.
		Util.writeBuffer(writer.toString().getBytes(), WORK_DIR + name + ".java");
		
		boolean res = JavacUtil.javacCompile(WORK_DIR, name + ".java");

		if (res) {
			return Regex.load(regex);
		}
		
		return new NullRegex();
	}

	@Override
	public String getName() {
		return "JAVA_VELOCITY_WRITER";
	}

	@Override
	public String getVersion() {
		return "$Id: JavaVelocityWriter.java 1761 2008-01-04 20:46:54Z devuser $";
	}

}
