/*
 * Holds the list of charging-location entries. The list starts as an empty ArrayList, but the
 * setter can replace it with any list, including null.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeLocationsDTO implements Serializable
{

    private List<EvteRelDTO> chargingLocations = new ArrayList<>();

    public List<EvteRelDTO> getChargingLocations() {
        return chargingLocations;
    }

    public void setChargingLocations(List<EvteRelDTO> chargingLocations) {
        this.chargingLocations = chargingLocations;
    }
}
