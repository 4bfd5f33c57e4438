/*
 * Serializable charging location model with plain getters and setters over evteRel, a position,
 * delay-charging settings, a plug-in reminder flag, status, name, service and a
 * vehicle-at-location flag. Only the fields marked @Expose take part when Gson is built with
 * excludeFieldsWithoutExposeAnnotation; the rest are then skipped in both directions.
 */
package se.evtanor.vcc.tsp.model.charging;

import com.google.gson.annotations.Expose;
import se.evtanor.vcc.common.model.charging.ChargingPosition;

import java.io.Serializable;

public class ChargingLocation implements Serializable {
    private String evteRel;
    private ChargingPosition position;
    @Expose private DelayCharging delayCharging;
    /**
     * Boolean wrappers allow null, so this flag and vehicleAtChargingLocation can be unset, and
     * unboxing them then throws NullPointerException.
     */
    @Expose private Boolean plugInReminderEnabled;
    /**
     * Kept as a plain String, so any value round-trips; mapping it to the nested Status enum needs
     * Status.valueOf with an exact match such as Accepted.
     */
    @Expose private String status;
    private Boolean vehicleAtChargingLocation;
    @Expose private String name;
    private String service;

    public String getEvteRel() {
        return evteRel;
    }

    public void setEvteRel(String evteRel) {
        this.evteRel = evteRel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ChargingPosition getPosition() {
        return position;
    }

    public void setPosition(ChargingPosition position) {
        this.position = position;
    }

    public DelayCharging getDelayCharging() {
        return delayCharging;
    }

    public void setDelayCharging(DelayCharging delayCharging) {
        this.delayCharging = delayCharging;
    }

    public Boolean getPlugInReminderEnabled() {
        return plugInReminderEnabled;
    }

    public void setPlugInReminderEnabled(Boolean plugInReminderEnabled) {
        this.plugInReminderEnabled = plugInReminderEnabled;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getVehicleAtChargingLocation() {
        return vehicleAtChargingLocation;
    }

    public void setVehicleAtChargingLocation(Boolean vehicleAtChargingLocation) {
        this.vehicleAtChargingLocation = vehicleAtChargingLocation;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public enum Status {
        Accepted,
        New
    }
}
