/*
 * Values stored in ServiceStatus.failureReason to record why a service failed.
 */
package se.evtanor.vcc.common.model.service;

import java.io.Serializable;

public enum FailureReason implements Serializable
{
	TimeframePassed,
	Unknown,
	StartTimeout,
	Timeout,
	Exception,
	Cancelled
}
