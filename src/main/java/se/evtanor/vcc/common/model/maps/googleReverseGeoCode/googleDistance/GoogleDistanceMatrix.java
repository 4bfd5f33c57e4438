/*
 * Gson model of a distance-matrix JSON response. Each @SerializedName ties a snake_case key to a
 * field, and @Expose keeps the field when Gson is configured to require that annotation. The three
 * lists start empty, so a response lacking those keys still gives empty lists, while status stays
 * null if absent.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode.googleDistance;

import com.google.gson.annotations.Expose;
import com.galrebex.vocmaps.google.restapi.model.GoogleRowDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoogleDistanceMatrix {

    @Expose
    @SerializedName("destination_addresses")
    private List<String> destinationAddresses = new ArrayList<>();

    @Expose
    @SerializedName("origin_addresses")
    private List<String> originAddresses = new ArrayList<>();

    @Expose
    @SerializedName("rows")
    private List<GoogleRowDTO> rows = new ArrayList<>();

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Getters hand out the stored list itself, so edits by a caller change this object.
     */
    public List<String> getDestinationAddresses() {
        return destinationAddresses;
    }

    public List<String> getOriginAddresses() {
        return originAddresses;
    }

    public List<GoogleRowDTO> getRows() {
        return rows;
    }

    public String getStatus() {
        return status;
    }

    public void setDestinationAddresses(List<String> destinationAddresses) {
        this.destinationAddresses = destinationAddresses;
    }

    public void setOriginAddresses(List<String> originAddresses) {
        this.originAddresses = originAddresses;
    }

    public void setRows(List<GoogleRowDTO> rows) {
        this.rows = rows;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
