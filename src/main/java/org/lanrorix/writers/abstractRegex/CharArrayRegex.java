/*
 * Regex base that keeps its subject text as a char array plus its length, so subclasses can index
 * characters directly.
 */
package org.lanrorix.writers.abstractRegex;

import org.lanrorix.Regex;

/**
 * A {@link org.lanrorix.Regex Regex} with a {@code char} array buffer.
 */
abstract public class CharArrayRegex extends Regex {

	/**
	 * A {@code char} array used as a buffer to search on.
	 */
	protected char [] arrayBuffer;

	/**
	 * Length of the data in the buffer.
	 */
	protected int length;
	
	/**
	 * Creates a new {@code CharArrayRegex} regular expression 
	 */
	protected CharArrayRegex(final String regex) {
		super(regex);
  	}

	public void setData(CharSequence data) {
		// A null argument throws NullPointerException here.
		arrayBuffer = data.toString().toCharArray();
		length = data.length();
	}

	public CharSequence getData() {
		// This builds a new String from the whole array, so it is always a copy.
		return new String(arrayBuffer);
	}
	

}
