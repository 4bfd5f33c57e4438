/*
 * Serializable event payload pairing a service status with a service call; both are set once in
 * the constructor through private setters, so nothing outside the class can change them.
 */
package se.evtanor.vcc.tsp.model;

import java.io.Serializable;

import se.evtanor.vcc.common.model.service.ServiceCall;
import se.evtanor.vcc.common.model.service.ServiceStatus;

public class ServiceStateChangedEventArgs implements Serializable {

	private ServiceStatus serviceStatus;
	private ServiceCall serviceCall;
	
	public ServiceStateChangedEventArgs(ServiceStatus serviceStatus, ServiceCall serviceCall) {
		setServiceStatus(serviceStatus);
		setServiceCall(serviceCall);			
	}

	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	private void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public ServiceCall getServiceCall() {
		return serviceCall;
	}

	private void setServiceCall(ServiceCall serviceCall) {
		this.serviceCall = serviceCall;
	}
}
