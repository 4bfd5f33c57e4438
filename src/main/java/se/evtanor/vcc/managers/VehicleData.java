/*
 * Bundles the data held for one vehicle (attributes, position, status, trips, weather and image
 * URI) together with a tailgate flag. Some fields are public and read directly, while others go
 * through accessors. The copy constructor builds a snapshot from another instance.
 */
package se.evtanor.vcc.managers;

import android.net.Uri;

import java.io.Serializable;

import se.evtanor.vcc.common.model.journal.Trips;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehiclePosition;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.servicelayer.weather.model.WeatherAQI;

/**
 * Contains vehicle data values required by the app.
 */
public class VehicleData implements Serializable {
    private Uri CASImageUri;
    private VehicleAttributes attributes;
    public VehiclePosition position;
    private boolean tailgateUnlocked = false;
    private VehicleStatus status;
    public WeatherAQI weatherAQI;
    public Trips trips;
    public Trips lastTrip;

    public VehicleData() {
    }

    /**
     * Creates a VehicleData object with attributes, position, status and trips copied from the
     * given object; the image URI and weather data are shared with it.
     */
    public VehicleData(final VehicleData src) {
        // Attributes, position, status and both trip objects are passed to their own copy
        // constructors. The tailgate flag is not copied and starts false in the new object.
        attributes = new VehicleAttributes(src.getAttributes());
        position = new VehiclePosition(src.position);
        status = new VehicleStatus(src.status);
        trips = new Trips(src.trips);
        lastTrip = new Trips(src.lastTrip);
        CASImageUri = src.CASImageUri;
        weatherAQI = src.weatherAQI;
    }

    /**
     * Returns null rather than a number when no weather data is set, so callers must check before
     * unboxing.
     */
    public Double getTemperature() {
        return weatherAQI != null ? weatherAQI.getTemperature() : null;
    }

    public Double getAlternativeTemperature() {
        return weatherAQI != null ? weatherAQI.getAlternativeTemperature() : null;
    }

    public VehicleStatus getStatus() {
        return status;
    }

    public void setStatus(VehicleStatus status) {
        this.status = status;
    }

    public VehicleAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(VehicleAttributes attributes) {
        this.attributes = attributes;
    }

    public Uri getCASImageUri() {
        return CASImageUri;
    }

    public void setCASImageUri(Uri casImageUri) {
        this.CASImageUri = casImageUri;
    }

    public boolean isTailgateUnlocked() { return tailgateUnlocked; }

    public void setTailgateUnlocked(boolean tailgateUnlocked) { this.tailgateUnlocked = tailgateUnlocked; }
}
