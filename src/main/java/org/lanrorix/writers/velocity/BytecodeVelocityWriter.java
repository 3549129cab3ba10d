/*
 * Uses the same assembly template as the direct writer. It first writes the rendered text to
 * WORK_DIR + name, with no extension, then runs Jasmin on that file. It loads the class only if
 * assembly reports success.
 */
package org.lanrorix.writers.velocity;

import java.io.StringWriter;

import org.lanrorix.Regex;
import org.lanrorix.dfa.DFA;
import org.lanrorix.util.JasminUtil;
import org.lanrorix.util.Util;
import org.lanrorix.writers.abstractRegex.NullRegex;

public class BytecodeVelocityWriter extends VelocityWriter {
	
	public BytecodeVelocityWriter() {
		super("org/lanrorix/writers/velocity/templates/bytecodeSource.vm");
	}

	@Override
	public Regex compile(final DFA my_dfa, String regex, String name) {
		StringWriter writer = prepare(my_dfa, regex, name);
		if (writer == null) {
			return new NullRegex();
		}
		// The file name has no extension, and the next call refers to it by the same bare name.
		Util.writeBuffer(writer.toString().getBytes(), WORK_DIR + name);
		
		boolean res = JasminUtil.jasminCompile(WORK_DIR, name);

		if (res) {
			return Regex.load(regex);
		}
		return new NullRegex();
	}

	@Override
	public String getName() {
		return "BYTECODE_VELOCITY_WRITER";
	}

	@Override
	public String getVersion() {
		return "$Version: $";
	}


}
