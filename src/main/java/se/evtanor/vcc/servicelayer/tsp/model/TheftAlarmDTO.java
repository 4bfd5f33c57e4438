package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Where and when the theft alarm went off. The TSP leaves the block out when no alarm is raised.
 */
public class TheftAlarmDTO implements Serializable {

    private Double latitude;
    private Double longitude;
    private Date timestamp;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
