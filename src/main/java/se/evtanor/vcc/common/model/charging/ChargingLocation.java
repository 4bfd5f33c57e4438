/*
 * Holds one charging location as a Serializable bean, with plain getters and setters and no logic.
 * The four fields carrying Gson's @Expose are delayCharging, name, plugInReminderEnabled and
 * status. A Gson instance built with excludeFieldsWithoutExposeAnnotation reads and writes only
 * those four. It skips position, service, evteRel and vehicleAtChargingLocation.
 */
package se.evtanor.vcc.common.model.charging;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ChargingLocation implements Serializable {

    /**
     * Names the expected status values, but the status field is a plain String and holds whatever
     * text was received.
     */
    public enum Status {
        Accepted, New
    }

    @Expose
    private DelayCharging delayCharging;
    @Expose
    private String name;
    /**
     * Boxed Boolean: null means no value was received, which is distinct from false.
     */
    @Expose
    private Boolean plugInReminderEnabled;

    private ChargingPosition position;
    private String service;
    @Expose
    private String status;
    private String evteRel;
    /**
     * Also boxed, so getVehicleAtChargingLocation can return null.
     */
    private Boolean vehicleAtChargingLocation;


    public String getEvteRel() {
        return evteRel;
    }

    public DelayCharging getDelayCharging() {
        return delayCharging;
    }

    public String getName() {
        return name;
    }

    public Boolean getPlugInReminderEnabled() {
        return plugInReminderEnabled;
    }

    public ChargingPosition getPosition() {
        return position;
    }

    public String getService() {
        return service;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getVehicleAtChargingLocation() {
        return vehicleAtChargingLocation;
    }

    public void setEvteRel(String evteRel) {
        this.evteRel = evteRel;
    }

    public void setDelayCharging(DelayCharging delayCharging) {
        this.delayCharging = delayCharging;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlugInReminderEnabled(Boolean plugInReminderEnabled) {
        this.plugInReminderEnabled = plugInReminderEnabled;
    }

    public void setPosition(ChargingPosition position) {
        this.position = position;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVehicleAtChargingLocation(Boolean vehicleAtChargingLocation) {
        this.vehicleAtChargingLocation = vehicleAtChargingLocation;
    }
}
