/*
 * Holds one decoded place-details reply. Gson copies the JSON keys html_attributions, result and
 * status into the matching fields, and callers read or replace them through the getters and
 * setters.
 */
package se.evtanor.vcc.servicelayer.google.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import se.evtanor.vcc.servicelayer.google.maps.model.common.GSPlaceIdResult;

public class GooglePlaceIdResponse {

    /**
     * The element type is Object, so Gson fills the list with generic maps, strings or numbers.
     */
    @Expose
    @SerializedName("html_attributions")
    private List<Object> htmlAttributions = null;

    /**
     * A single object, not a list; it stays null when the reply has no result key.
     */
    @Expose
    @SerializedName("result")
    private GSPlaceIdResult result;

    @Expose
    @SerializedName("status")
    private String status;

    public List<Object> getHtmlAttributions() {
        return htmlAttributions;
    }

    public GSPlaceIdResult getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }

    public void setHtmlAttributions(List<Object> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public void setResult(GSPlaceIdResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
