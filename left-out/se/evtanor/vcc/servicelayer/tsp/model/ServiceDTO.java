/*
 * Serializable record of one service request's state: status, failure reason, service type, two
 * timestamps and identifiers, kept in public fields that callers read and write directly.
 * Constructors either copy another record or start a new one stamped with the current time.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;
import java.util.Date;

public class ServiceDTO implements Serializable
{
	private static final String EMPTY_STRING = "";
	public int customTextId = (int) -1;
	public int errorDescriptionId = (int) -1;

	/**
	 * Both dates are copied into new Date objects, so the two records never share a mutable
	 * timestamp. The two ids and the error label and description are not copied and keep their
	 * defaults. A null domain or a null date throws NullPointerException.
	 */
	public ServiceDTO(ServiceDTO domain)
	{
		this.status = domain.status;
		this.failureReason = domain.failureReason;
		this.serviceType = domain.serviceType;
		this.statusTimestamp = new Date(domain.statusTimestamp.getTime());
		this.startTime = new Date(domain.startTime.getTime());
		this.service = domain.service;
		this.customerServiceId = domain.customerServiceId;
		this.vehicleId = domain.vehicleId;
	}

	/**
	 * Both timestamps take the current time, while vehicleId and the error strings stay null.
	 */
	public ServiceDTO(Status status, FailureReason failureReason, ServiceType service)
	{
		this.status = status;
		this.failureReason = failureReason;
		this.serviceType = service;
		this.statusTimestamp = new Date();
		this.startTime = new Date();
		this.service = EMPTY_STRING;
		this.customerServiceId = EMPTY_STRING;
	}
	public ServiceDTO() {}

	public void errorTitleAndMessage(StringBuilder errorTitle, StringBuilder errorMessage)
	{
		throw new UnsupportedOperationException();
	}
	public String ErrorMessage(){throw new UnsupportedOperationException();}

	/** DTO members */
	public Status status;
	public FailureReason failureReason;
	public ServiceType serviceType;
	public java.util.Date statusTimestamp;
	public java.util.Date startTime;
	public String service;
	public String customerServiceId;
	public String vehicleId;
	public String errorLabel;
	public String errorDescription;


	@Override
	public String toString() {
		return service + " " + status;
	}
}
