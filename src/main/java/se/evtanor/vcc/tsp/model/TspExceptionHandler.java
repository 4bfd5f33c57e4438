/*
 * Holds only an enum of two causes: not logged in and account already exists.
 */
package se.evtanor.vcc.tsp.model;

public class TspExceptionHandler {
	
	public enum Cause {
		NOT_LOGGED_IN,
		ACCOUNT_ALREADY_EXISTS
	}
}
