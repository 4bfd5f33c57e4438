/*
 * Values stored in ServiceStatus.status, listed from Initiated through Successful and Failed.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;

public enum Status implements Serializable
{
	Initiated, Started, MessageDelivered, Queued, Successful, Failed
}
