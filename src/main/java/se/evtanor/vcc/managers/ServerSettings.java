/*
 * Holds the server choice and session state in one Serializable object: region, server and service
 * environments, a custom URL, the demo and session flags, the signed-in vehicle list and the
 * selected vehicle. Getters for the environment-like fields fill in a default on first read and
 * store it in the field, so an object whose fields are null still returns values. save() writes
 * the whole object to Settings; changes made through setters stay in memory until it is called.
 */
package se.evtanor.vcc.managers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.RegionType;
import se.evtanor.vcc.common.model.ServerEnvironment;
import se.evtanor.vcc.common.model.VehicleAccountRelation;
import se.evtanor.vcc.domain.Settings;
import se.evtanor.vcc.domain.SettingsImpl;
import se.evtanor.vcc.hse.model.ICLEnvironment;
import se.evtanor.vcc.managers.model.CepmobEnvironment;
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint;
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEnvironment;
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeRegion;
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint;

import org.koin.java.KoinJavaComponent;

/**
 * Class Description: Stores server and session settings.
 *
 */

public class ServerSettings implements Serializable {
    private RegionType regionType;
    private VehicleAccountRelation selectedVehicle;
    private ServerEnvironment serverEnvironment;
    private String customServerUrl;
    /**
     * Both flags start false, and their getters apply no default logic.
     */
    private boolean isDemo;
    private boolean hasValidSession;
    private CepmobEnvironment cepmobEnvironment;
    private ICLEnvironment iclEnvironment;
    private LuxeEnvironment luxeEnvironment;
    private LuxeEndPoint luxeEndPoint;
    private LuxeRegion luxeRegion;
    private EndPoint serviceBookingEndPoint;

    /**
     * Defaults to China, unlike the production or global defaults of the other getters, and keeps
     * that default in the field.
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

    public ServerEnvironment getServerEnvironment() {
        if (serverEnvironment == null) {
            serverEnvironment = ServerEnvironment.Production;
        }
        return serverEnvironment;
    }

    public void setServerEnvironment(ServerEnvironment serverEnvironment) {
        this.serverEnvironment = serverEnvironment;
    }

     /**
      * Returns the raw field, which may be null, whereas getServerUrl turns null into an empty
      * string.
      */
     public String getCustomServerUrl() {
        return customServerUrl;
    }

    public void setCustomServerUrl(String customServerUrl) {
        this.customServerUrl = customServerUrl;
    }

    /**
     * Holds only each session's relation, not the sessions themselves. The getter hands out this
     * same list, so edits made by callers change the settings.
     */
    private List<VehicleAccountRelation> vehicleAccountRelations = new ArrayList<>();

    public List<VehicleAccountRelation> getVehicleAccountRelations() {
        return vehicleAccountRelations;
    }

    /**
     * Stores only the session's VehicleAccountRelation. A null session clears the selection, the
     * same as clearSelectedVehicle.
     */
    public void setSelectedVehicle(UserSession vehicle) {
        if (vehicle != null) {
            this.selectedVehicle = vehicle.getVehicleAccountRelation();
        } else {
            this.selectedVehicle = null;
        }
    }

    /**
     * Replaces the list contents in place. Because clear runs first, a null list or a null session
     * throws after the list has already been emptied or partly refilled.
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
    /**
     * The custom server address, used by the Dev environment; empty when none was given.
     */
    public String getServerUrl() {
        return customServerUrl != null ? customServerUrl : "";
    }

    /**
     * Writes the same field as setCustomServerUrl; either setter changes what getServerUrl
     * returns.
     */
    public void setCustomUrl(String url) {
        this.customServerUrl = url;
    }

    // The getters below store the production default on first read, like getServerEnvironment.
    public CepmobEnvironment getCepmobEnvironment() {
        if (cepmobEnvironment == null) {
            cepmobEnvironment = CepmobEnvironment.prodEnvironment;
        }
        return cepmobEnvironment;
    }

    public void setCepmobEnvironment(CepmobEnvironment cepmobEnvironment) {
        this.cepmobEnvironment = cepmobEnvironment;
    }

    public ICLEnvironment getIclEnvironment() {
        if (iclEnvironment == null) {
            iclEnvironment = ICLEnvironment.PROD;
        }
        return iclEnvironment;
    }

    public void setIclEnvironment(ICLEnvironment iclEnvironment) {
        this.iclEnvironment = iclEnvironment;
    }

    public LuxeEnvironment getLuxeEnvironment() {
        if (luxeEnvironment == null) {
            luxeEnvironment = LuxeEnvironment.PRODUCTION;
        }
        return luxeEnvironment;
    }

    public void setLuxeEnvironment(LuxeEnvironment luxeEnvironment) {
        this.luxeEnvironment = luxeEnvironment;
    }

    public void setLuxeEndPoint(LuxeEndPoint luxeEndPoint) {
        this.luxeEndPoint = luxeEndPoint;
    }

    public LuxeRegion getLuxeRegion() {
        if (luxeRegion == null) {
            luxeRegion = LuxeRegion.GLOBAL;
        }
        return luxeRegion;
    }

    public void setLuxeRegion(LuxeRegion luxeRegion) {
        this.luxeRegion = luxeRegion;
    }

    public EndPoint getServiceBookingEndPoint() {
        if (serviceBookingEndPoint == null) {
            serviceBookingEndPoint = EndPoint.PRODUCTION;
        }
        return serviceBookingEndPoint;
    }

    public void setServiceBookingEndPoint(EndPoint serviceBookingEndPoint) {
        this.serviceBookingEndPoint = serviceBookingEndPoint;
    }

    /**
     * Stores these settings whole under SERVER_SETTINGS, the key they are read from at start.
     */
    public void save() {
        // Settings is looked up from the Koin container on each call rather than kept in a field,
        // so serializing this object does not involve it.
        Settings settings = KoinJavaComponent.get(Settings.class);
        settings.putObject(SettingsImpl.SERVER_SETTINGS, this);
    }
}
