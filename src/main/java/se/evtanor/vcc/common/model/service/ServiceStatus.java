/*
 * Carries one service request's status, kind and failure reason together with identifiers,
 * timestamps and error text, all as public mutable fields. The three-argument constructor stamps
 * both statusTimestamp and startTime with the current time and sets service, vehicleId and
 * customerServiceId to empty strings. The no-argument constructor leaves every field null.
 * toString joins the service name and the status with a space.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;
import java.util.Date;

public class ServiceStatus implements Serializable
{

	public Status status;
	public TspServiceType serviceType;
	public FailureReason failureReason;
	public String customText;

	public String vehicleId;
	public String customerServiceId;
	public Date statusTimestamp;
	public String service;
	public Date startTime;

	// for errors and exceptions
	public String errorLabel;
	public String errorDescription;

	public void errorTitleAndMessage(StringBuilder title, StringBuilder msg)
	{
		throw new UnsupportedOperationException();
	}

	public String ErrorMessage()
	{
		throw new UnsupportedOperationException();
	}

	public ServiceStatus()
	{
	}

	public ServiceStatus(Status status, FailureReason failureReason, TspServiceType serviceType)
	{
		this.status = status;
		this.failureReason = failureReason;
		this.serviceType = serviceType;
		this.statusTimestamp = new Date();
		this.startTime = new Date();
		this.service = EMPTY_STRING;
		this.vehicleId = EMPTY_STRING;
		this.customerServiceId = EMPTY_STRING;
	}

	private static final String EMPTY_STRING = "";

	@Override
	public String toString()
	{
		// With the no-argument constructor and no fields set, this gives "null null".
		return service + " " + status;
	}
}
