/*
 * One position and its postal address are held as a mutable bean with a getter and a setter for
 * every field. All fields are boxed numbers or strings, so any part the TSP omits stays null. As a
 * Serializable class, Java serialization can write it whole.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

/**
 * A charging location's position with its postal address, as the TSP sends it.
 */
public class PositionWithAddressDTO implements Serializable {

    /**
     * Latitude and longitude are separate boxed values. Callers must check each for null before
     * unboxing it to a double.
     */
    private Double latitude;
    private Double longitude;
    private String city;
    /**
     * The country code is stored exactly as given, with no check of its length or case.
     */
    private String iso2CountryCode;
    private String postalCode;
    private String region;
    private String streetAddress;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getIso2CountryCode() {
        return iso2CountryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getRegion() {
        return region;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIso2CountryCode(String iso2CountryCode) {
        this.iso2CountryCode = iso2CountryCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }
}
