/*
 * Serializable holder of a country code, pin, registration number and VIN, exposed only through
 * getters.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;

public class VehicleRelationInputDTO implements Serializable {

    /**
     * Nothing here assigns these fields, so each getter returns null unless they are filled
     * another way, such as deserialization.
     */
    private String ISO2CountryCode;
    private String pin;
    private String regNo;
    private String vin;

    public String getISO2CountryCode() {
        return ISO2CountryCode;
    }

    public String getPin() {
        return pin;
    }

    public String getRegNo() {
        return regNo;
    }

    public String getVin() {
        return vin;
    }

}
