/*
 * Carries a client position as boxed latitude, longitude and accuracy, each null until set.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class ClientPositionDTO implements Serializable
{

    /**
     * Float, unlike the Double coordinates, so accuracy is stored with less precision.
     */
    private Float clientAccuracy;
    private Double clientLatitude;
    private Double clientLongitude;

    public Float getClientAccuracy() {
        return clientAccuracy;
    }

    public Double getClientLatitude() {
        return clientLatitude;
    }

    public Double getClientLongitude() {
        return clientLongitude;
    }

    public void setClientAccuracy(Float clientAccuracy) {
        this.clientAccuracy = clientAccuracy;
    }

    public void setClientLatitude(Double clientLatitude) {
        this.clientLatitude = clientLatitude;
    }

    public void setClientLongitude(Double clientLongitude) {
        this.clientLongitude = clientLongitude;
    }
}
