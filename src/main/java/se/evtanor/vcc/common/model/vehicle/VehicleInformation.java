package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.List;

/**
 * A car as the TSP server lists it: the links to its attributes and status, and the ids of its
 * account relations.
 */
public class VehicleInformation implements Serializable {

    private String attributes;
    private String status;
    private List<String> vehicleAccountRelations;
    private String vehicleId;

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getVehicleAccountRelations() {
        return vehicleAccountRelations;
    }

    public void setVehicleAccountRelations(List<String> vehicleAccountRelations) {
        this.vehicleAccountRelations = vehicleAccountRelations;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
