package se.evtanor.vcc.managers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.ServerEnvironment;
import se.evtanor.vcc.common.model.VehicleAccountRelation;

/**
 * Class Description: Stores server and session settings.
 *
 */

public class ServerSettings implements Serializable {
    private RegionType regionType;
    private VehicleAccountRelation selectedVehicle;
    private ServerEnvironment serverEnvironment;
    private String customServerUrl;
    private boolean isDemo;
    private boolean hasValidSession;

    /**
     * Falls back to China when unset and stores that value, so later reads and serialized copies
     * keep it.
     */
    public RegionType getRegionType() {
        if (regionType == null) {
            regionType = RegionType.China;
        }
        return regionType;
    }

    public void setRegionType(RegionType regionType) {
        this.regionType = regionType;
    }

    public VehicleAccountRelation getSelectedVehicle() {
        return selectedVehicle;
    }

    /**
     * Uses the same lazy default: Production is stored on first read.
     */
    public ServerEnvironment getServerEnvironment() {
        if (serverEnvironment == null) {
            serverEnvironment = ServerEnvironment.Production;
        }
        return serverEnvironment;
    }

    public void setServerEnvironment(ServerEnvironment serverEnvironment) {
        this.serverEnvironment = serverEnvironment;
    }

     public String getCustomServerUrl() {
        return customServerUrl;
    }

    public void setCustomServerUrl(String customServerUrl) {
        this.customServerUrl = customServerUrl;
    }

    private List<VehicleAccountRelation> vehicleAccountRelations = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers affect these settings directly.
     */
    public List<VehicleAccountRelation> getVehicleAccountRelations() {
        return vehicleAccountRelations;
    }

    /**
     * Passing null clears the selection, the same as clearSelectedVehicle().
     */
    public void setSelectedVehicle(UserSession vehicle) {
        if (vehicle != null) {
            this.selectedVehicle = vehicle.getVehicleAccountRelation();
        } else {
            this.selectedVehicle = null;
        }
    }

    /**
     * Replaces the list in place with each session's relation. The selected vehicle is not
     * updated. A null list throws NullPointerException after the old entries are already cleared.
     */
    public void setVehicles(List<UserSession> sessions) {
        vehicleAccountRelations.clear();

        for(UserSession session : sessions) {
            vehicleAccountRelations.add(session.getVehicleAccountRelation());
        }
    }

    public void clearVehicleList() {
        vehicleAccountRelations.clear();
    }

    public void clearSelectedVehicle() {
        selectedVehicle = null;
    }

    public boolean isDemo() {
        return this.isDemo;
    }

    public void setIsDemo(boolean isDemo) {
        this.isDemo = isDemo;
    }

    public boolean hasValidSession() {
        return this.hasValidSession;
    }

    public void setHasValidSession(boolean hasValidSession) {
        this.hasValidSession = hasValidSession;
    }
}
