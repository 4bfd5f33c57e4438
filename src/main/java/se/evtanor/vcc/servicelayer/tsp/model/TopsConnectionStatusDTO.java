/*
 * Read-only connection status made of three nullable Boolean flags and a vehicle platform string;
 * no setter or constructor here assigns them.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class TopsConnectionStatusDTO implements Serializable {

    private Boolean connectedToTops;
    private Boolean privacyPolicyEnabled;
    private Boolean serviceActive;
    private String vehiclePlatform;

    public Boolean getConnectedToTops() {
        return connectedToTops;
    }

    public Boolean getPrivacyPolicyEnabled() {
        return privacyPolicyEnabled;
    }

    public Boolean getServiceActive() {
        return serviceActive;
    }

    public String getVehiclePlatform() {
        return vehiclePlatform;
    }

}
