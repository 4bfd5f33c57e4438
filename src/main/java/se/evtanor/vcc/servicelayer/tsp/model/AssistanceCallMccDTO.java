/*
 * Serializable holder of an mcc value and a client position with accuracy. Only getters are
 * declared, and every field is boxed, so each getter returns null until a value is set.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

/**
 * Tsp Get Mcc assistance data
 */

public class AssistanceCallMccDTO  implements Serializable {

    private Integer mcc;
    private Float clientAccuracy;
    private Double clientLatitude;
    private Double clientLongitude;

    public AssistanceCallMccDTO() {
    }

    public Float getClientAccuracy() {
        return clientAccuracy;
    }

    public Double getClientLatitude() {
        return clientLatitude;
    }

    public Double getClientLongitude() {
        return clientLongitude;
    }

    public Integer getMcc() {
        return mcc;
    }

}
