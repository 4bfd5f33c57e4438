/*
 * Holds the car's descriptive strings with no checking or conversion: each setter stores its
 * argument as given and each getter returns it, so any field is null until set. Implementing
 * Serializable lets it be serialized along with the VehicleAccountRelation that holds it.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

/**
 * The car of an account relation, as the TSP server describes it.
 */
public class AccountVehicle implements Serializable {

    private String model;
    /**
     * The model year is kept as text, not a number, so no parsing happens here.
     */
    private String modelYear;
    private String registrationNumber;
    private String simpleColor;
    private String vehicle;
    /**
     * The vehicle and vehicleId fields are separate strings, and neither is derived from the
     * other.
     */
    private String vehicleId;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getSimpleColor() {
        return simpleColor;
    }

    public void setSimpleColor(String simpleColor) {
        this.simpleColor = simpleColor;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
