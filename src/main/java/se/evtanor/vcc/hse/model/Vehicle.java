package se.evtanor.vcc.hse.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Class Description: Used for holding vehicle info from HSE API.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Vehicle {

    /**
     * There is no setter. Jackson fills this private field because the public getter exposes the
     * name property.
     */
    private String name;

    public String getName() {
        return name;
    }

    public enum TransmissionType {
        Manual,
        Automatic
    }
}
