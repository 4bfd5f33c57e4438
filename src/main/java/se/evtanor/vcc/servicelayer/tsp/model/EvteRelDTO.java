/*
 * Describes one element of the charging-location list: a name, evteRel, service and status as
 * strings, a position with address, a delay-charging setting and two flags. Every field has a
 * plain getter and setter with no checks, and the nested objects are stored by reference.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class EvteRelDTO implements Serializable
{

    private String evteRel;
    /**
     * Shared by reference with the caller that set it, so editing the object returned by the
     * getter changes this entry too.
     */
    private DelayChargingDTO delayCharging;
    private String name;
    /**
     * Boxed Boolean: null means never set, which is distinct from false.
     */
    private Boolean plugInReminderEnabled;
    private PositionWithAddressDTO position;
    private String service;
    /**
     * A plain String, not an enum, so any value is accepted.
     */
    private String status;
    private Boolean vehicleAtChargingLocation;

    public String getEvteRel() {
        return evteRel;
    }

    public DelayChargingDTO getDelayCharging() {
        return delayCharging;
    }

    public String getName() {
        return name;
    }

    public Boolean getPlugInReminderEnabled() {
        return plugInReminderEnabled;
    }

    public PositionWithAddressDTO getPosition() {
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

    public void setDelayCharging(DelayChargingDTO delayCharging) {
        this.delayCharging = delayCharging;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlugInReminderEnabled(Boolean plugInReminderEnabled) {
        this.plugInReminderEnabled = plugInReminderEnabled;
    }

    public void setPosition(PositionWithAddressDTO position) {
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
