/*
 * Renders the Velocity assembly template into memory and passes it straight to the Jasmin
 * assembler as a stream, with no source file written. On success it loads the resulting class. On
 * failure it returns a regex that never matches.
 */
package org.lanrorix.writers.velocity;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.util.JasminUtil;
import org.lanrorix.writers.abstractRegex.NullRegex;

/**
 * Writes jasmin assembly, generated using velocity, and then 
 * does the compilation from a stream using the {@link JasminUtil}'s methods
 * before loading the resulting {@code Regex}.
 */
public class BytecodeDirectWriter extends VelocityWriter {

	public static final String NAME = "BYTECODE_DIRECT";
	
	public BytecodeDirectWriter() {
		super("org/lanrorix/writers/velocity/templates/bytecodeSource.vm");
	}
	
	@Override
	public Regex compile(final DFA my_dfa, String regex, String name) {
		StringWriter writer = prepare(my_dfa, regex, name);
		if (writer == null) {
			return new NullRegex();
		}
		
		// getBytes uses the platform default charset to encode the rendered text.
		ByteArrayInputStream stream = new ByteArrayInputStream(writer.toString().getBytes());
		// The assembled class is written under WORK_DIR, which the base class has put on the
		// classpath, so Regex.load can find it.
		boolean res = JasminUtil.jasminCompile(WORK_DIR, stream, name);

		if (res) {
			return Regex.load(regex);
		}
		
		// When assembly fails, callers get an object that never matches instead of null.
		return new NullRegex();
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public String getVersion() {
		return "$Version: $";
	}

}
