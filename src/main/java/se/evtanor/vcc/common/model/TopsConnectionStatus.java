/*
 * Plain serializable holder for a vehicle's connection state: three flags and a platform string.
 * Flags start false and the platform starts null until their setters run, so a new instance
 * reports not connected and not active.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

public class TopsConnectionStatus implements Serializable {

	private boolean connectedToTops;
	private boolean serviceActive;
	private boolean privacyPolicyEnabled;
	private String vehiclePlatform;

	/**
	 * Unlike CarPosition's string getters, this getter returns null as-is, so callers must handle
	 * a platform that was never set.
	 */
	public String getVehiclePlatform() {
		return vehiclePlatform;
	}

	public boolean isConnectedToTops() {
		return connectedToTops;
	}

	public boolean isPrivacyPolicyEnabled() {
		return privacyPolicyEnabled;
	}

	public boolean isServiceActive() {
		return serviceActive;
	}

	public void setConnectedToTops(boolean connectedToTops) {
		this.connectedToTops = connectedToTops;
	}

	public void setPrivacyPolicyEnabled(boolean privacyPolicyEnabled) {
		this.privacyPolicyEnabled = privacyPolicyEnabled;
	}

	public void setServiceActive(boolean serviceActive) {
		this.serviceActive = serviceActive;
	}

	public void setVehiclePlatform(String vehiclePlatform) {
		this.vehiclePlatform = vehiclePlatform;
	}


}
