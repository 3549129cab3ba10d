/*
 * Velocity LogSystem whose init and logVelocityMessage bodies are empty, so installing it leaves
 * the runtime services untouched and suppresses Velocity output at every level.
 */
package org.lanrorix.log;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

/**
 * Logger for velocity system. All messages are discarded.
 */
public class FIRELogger implements LogSystem {
	/**
	 * Default constructor
	 */
	public FIRELogger () {
		super ();
	}

	/**
	 * @see LogSystem#init(RuntimeServices)
	 */
	public void init (RuntimeServices runtimeServices) throws Exception {
	}

	/**
	 * @see LogSystem#logVelocityMessage(int, String)
	 */
	public void logVelocityMessage (int level, String message) {
	}
}
