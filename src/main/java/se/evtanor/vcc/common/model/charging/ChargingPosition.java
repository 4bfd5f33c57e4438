/*
 * A bean of a charging location's coordinates and address with plain getters and setters; nothing
 * is validated or converted. Latitude and longitude are boxed Doubles so that an unknown
 * coordinate stays null. Callers must check them before unboxing, since unboxing a null throws a
 * NullPointerException.
 */
package se.evtanor.vcc.common.model.charging;

import java.io.Serializable;

/**
 * Where a charging location lies: coordinates and the postal address, each null when unknown.
 */
public class ChargingPosition implements Serializable {

    /**
     * Latitude and longitude are stored independently, so one can be set while the other is still
     * null.
     */
    private Double latitude;
    private Double longitude;
    private String streetAddress;
    private String postalCode;
    private String city;
    private String region;
    /**
     * The field keeps its upper-case start, and its accessors are named getISO2CountryCode and
     * setISO2CountryCode to match.
     */
    private String ISO2CountryCode;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getISO2CountryCode() {
        return ISO2CountryCode;
    }

    public void setISO2CountryCode(String ISO2CountryCode) {
        this.ISO2CountryCode = ISO2CountryCode;
    }
}
