/*
 * Gson reads a place's JSON object into these fields, matching each snake_case key such as
 * "formatted_address" through its @SerializedName. The geometry and opening hours are nested as
 * their own models. There are no setters, so only deserialization writes the fields; callers read
 * them through the getters.
 */
package se.evtanor.vcc.servicelayer.google.maps.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place of a Google Place Details answer. Fields the answer leaves out stay null.
 */
public class GSPlaceIdResult {

    @Expose
    @SerializedName("place_id")
    private String placeId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("formatted_address")
    private String formattedAddress;

    @Expose
    @SerializedName("formatted_phone_number")
    private String formattedPhoneNumber;

    @Expose
    @SerializedName("website")
    private String website;

    @Expose
    @SerializedName("rating")
    private Double rating;

    @Expose
    @SerializedName("geometry")
    private GSGeometry geometry;

    @Expose
    @SerializedName("opening_hours")
    private GSOpeningHours openingHours;

    public String getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public String getWebsite() {
        return website;
    }

    public Double getRating() {
        return rating;
    }

    public GSGeometry getGeometry() {
        return geometry;
    }

    public GSOpeningHours getOpeningHours() {
        return openingHours;
    }

}
