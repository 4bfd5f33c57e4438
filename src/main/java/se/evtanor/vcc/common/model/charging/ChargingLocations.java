package se.evtanor.vcc.common.model.charging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The charging locations stored for a car. Starts empty, not null.
 */
public class ChargingLocations implements Serializable {

    private List<ChargingLocation> chargingLocations = new ArrayList<>();

    public List<ChargingLocation> getChargingLocations() {
        return chargingLocations;
    }

    public void setChargingLocations(List<ChargingLocation> chargingLocations) {
        this.chargingLocations = chargingLocations;
    }
}
