/*
 * Eagerly built singleton that holds the writer all callers share. It starts with a
 * BytecodeDirectWriter. load replaces it only with a class whose name is in the WRITERS list,
 * instantiated by reflection.
 */
package org.lanrorix.writers;

import org.lanrorix.writers.velocity.BytecodeDirectWriter;

public class WriterPlugins {
	
	private static final WriterPlugins defaultInstance = new WriterPlugins();
	
	/**
	 * There is a burden on the programmer here. If a new writer class is created it must be
	 * added here in order to be recognized!
	 */
	private String[] WRITERS = { 
		"org.lanrorix.writers.velocity.JavaVelocityWriter",
		"org.lanrorix.writers.velocity.BytecodeVelocityWriter",
		"org.lanrorix.writers.velocity.BytecodeDirectWriter",
	};
	/**
	 * This is the default until a successful load replaces it. A failed load leaves it unchanged.
	 */
	private Writer current = new BytecodeDirectWriter();
	
	private WriterPlugins() {}
	
	/**
	 * 
	 * @return The shared instance
	 */
	public static WriterPlugins getInstance() {
		return defaultInstance;
	}
	
	/**
	 * 
	 * @return Current writer 
	 */
	public Writer getCurrentWriter() {
		return current;
	}
	
	/**
	 * 
	 * @param name fully qualified class name of the writer
	 * @return true only if module with given name is found
	 */
	public boolean load(final String name) {
		
		Class<?> writerClass = null;
		try {
			ClassLoader sysloader = ClassLoader.getSystemClassLoader();
			
			for (String plugin : WRITERS) {
				// Only an exact, case-sensitive match against the list is accepted. Any other
				// class name falls through to the throw below.
				if (plugin.compareTo(name) == 0) {
					writerClass = sysloader.loadClass(plugin);
					// newInstance needs a public no-argument constructor. A missing one, or a
					// class that is not a Writer, ends in the catch and returns false.
					current = (Writer) writerClass.newInstance();
					return true;
				}
			}
			
			// Thrown only so that an unknown name takes the same print-and-return-false path as a
			// reflection error.
			throw new Exception("Cannot find writer: " + name);
			
		} catch (Exception e) {
			System.err.println("ERROR - " + e.toString());
			return false;
		}
	}

}
