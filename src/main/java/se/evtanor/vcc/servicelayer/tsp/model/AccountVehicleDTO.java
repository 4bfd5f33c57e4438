/*
 * Carries a vehicle's descriptive data as six String fields, with one plain getter and setter for
 * each and no checks. It implements Serializable, so it can pass through Java serialization, and
 * every field type is itself serializable.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class AccountVehicleDTO implements Serializable
{

    private String model;
    /**
     * Kept as a String, so no numeric or range check happens on the year.
     */
    private String modelYear;
    private String registrationNumber;
    private String simpleColour;
    private String vehicle;
    private String vehicleId;

    public String getModel() {
        return model;
    }

    public String getModelYear() {
        return modelYear;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getSimpleColour() {
        return simpleColour;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setSimpleColour(String simpleColour) {
        this.simpleColour = simpleColour;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
