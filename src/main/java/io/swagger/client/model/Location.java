/*
 * Holds a point as two BigDecimal coordinates plus a free-text address and note, all nullable and
 * set only through setters. equals, hashCode and toString read the same four fields in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class Location implements Serializable {

    /**
     * The coordinates are BigDecimal, whose equals counts scale: a longitude of 1.0 does not equal
     * 1.00. Two Locations at the same numeric point can therefore compare unequal.
     */
    @SerializedName("longitude")
    private BigDecimal longitude = null;
    @SerializedName("latitude")
    private BigDecimal latitude = null;
    @SerializedName("address")
    private String address = null;
    @SerializedName("note")
    private String note = null;

    /**
     * Get longitude
     *
     * @return longitude
     **/
    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }

    /**
     * Get latitude
     *
     * @return latitude
     **/
    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    /**
     * Get address
     *
     * @return address
     **/
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Get note
     *
     * @return note
     **/
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    /**
     * Uses getClass rather than instanceof, so subclasses never compare equal to this class. Each
     * field pair must be both null or equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Location location = (Location) o;
        return (this.longitude == null ? location.longitude == null : this.longitude.equals(location.longitude)) &&
                (this.latitude == null ? location.latitude == null : this.latitude.equals(location.latitude)) &&
                (this.address == null ? location.address == null : this.address.equals(location.address)) &&
                (this.note == null ? location.note == null : this.note.equals(location.note));
    }

    /**
     * Each step is 31*result plus the field's hash, with null adding 0. BigDecimal hashes also
     * depend on scale, which keeps this consistent with equals. With all fields null the result is
     * 17*31^4 = 15699857.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        result = 31 * result + (latitude == null ? 0 : latitude.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    /**
     * Concatenation prints absent fields as the text null and prints BigDecimal values through
     * their toString, one field per line.
     */
    @Override
    public String toString() {
        String sb = "class Location {\n" +
                "  longitude: " + longitude + "\n" +
                "  latitude: " + latitude + "\n" +
                "  address: " + address + "\n" +
                "  note: " + note + "\n" +
                "}\n";
        return sb;
    }
}
