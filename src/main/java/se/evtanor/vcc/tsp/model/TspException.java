/*
 * Checked exception carrying a TSP error label and description.
 */
package se.evtanor.vcc.tsp.model;

import java.io.Serializable;

public class TspException extends Exception implements Serializable {

	public final String errorLabel;
	public final String errorDescription;

	public TspException(String errorLabel, String errorDescription) {
		this.errorLabel = errorLabel;
		this.errorDescription = errorDescription;
	}

	/**
	 * For label X and description Y this yields "label: X description: Y"; null fields print as
	 * null.
	 */
	@Override
	public String getMessage() {
		return "label: " + errorLabel
			   + " description: " + errorDescription;
	}
}
