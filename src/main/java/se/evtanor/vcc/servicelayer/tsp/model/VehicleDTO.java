/*
 * Vehicle record that keeps its attributes as one String rather than as a VehicleAttributesDTO;
 * only status has a setter, and the other three fields have getters only.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class VehicleDTO implements Serializable {

    private String attributes;
    private String status;
    /**
     * The relations list is returned as the stored reference, so changes made by a caller show up
     * in this object.
     */
    private List<String> vehicleAccountRelations;
    private String vehicleId;

    public String getAttributes() {
        return attributes;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getVehicleAccountRelations() {
        return vehicleAccountRelations;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
