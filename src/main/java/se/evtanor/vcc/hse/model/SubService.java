package se.evtanor.vcc.hse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Class Description: Used for representing Sub Service API response data.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubService {
    /**
     * Jackson reads these by exact constant name, so renaming changes what parses.
     */
    public enum Unit {
        Liters,
        Meters,
        None
    }
}
