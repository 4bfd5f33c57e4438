/*
 * Service kinds held in ServiceStatus.serviceType, set through its three-argument constructor.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;

public enum TspServiceType implements Serializable
{
	RDU,
	RDL,
	RHS,
	RHBLF,
	AssistanceCall,
	UpdateStatus,
	Dashboard,
	CustomerVerification,
	SolvezaCalendar,
	ERS,
	RVPC,
	RBM,
	POI,
	UNKNOWN;
}
