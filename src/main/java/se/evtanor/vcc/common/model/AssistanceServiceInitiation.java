package se.evtanor.vcc.common.model;

import java.io.Serializable;

/**
 * The answer to an assistance request: the number to dial for the started assistance call.
 */
public class AssistanceServiceInitiation implements Serializable {

	private String bCallAssistanceNumber;

	public String getbCallAssistanceNumber() {
		return bCallAssistanceNumber;
	}
}
