/*
 * Regex that never matches: exec returns -1 for any offset, the data reads as empty, and setData
 * discards its input.
 */
package org.lanrorix.writers.abstractRegex;

import org.lanrorix.Regex;

public class NullRegex extends Regex {
	
	public NullRegex() {
		super("");
	}

	@Override
	public int exec(int offset) {
		return -1;
	}

	@Override
	public CharSequence getData() {
		return "";
	}

	@Override
	public void setData(CharSequence data) {}

}
