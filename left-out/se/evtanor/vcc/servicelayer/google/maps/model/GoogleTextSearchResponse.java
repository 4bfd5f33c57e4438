/*
 * Holds one decoded text-search reply. Gson copies the four JSON keys named in @SerializedName
 * into the fields, and callers read or replace them through the getters and setters.
 */
package se.evtanor.vcc.servicelayer.google.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import se.evtanor.vcc.servicelayer.google.maps.model.common.GSTextSearchResult;

public class GoogleTextSearchResponse implements Serializable {
    /**
     * Fixes the serialization stream version, so stored instances stay readable while the class
     * changes only in compatible ways.
     */
    private static final long serialVersionUID = 1793402090550548729L;

    @Expose
    @SerializedName("html_attributions")
    private List<Object> htmlAttributions = null;

    @Expose
    @SerializedName("results")
    private List<GSTextSearchResult> results = null;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Stays null when the reply carries no next_page_token key.
     */
    @Expose
    @SerializedName("next_page_token")
    private String nextPageToken;


    public List<Object> getHtmlAttributions() {
        return htmlAttributions;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public List<GSTextSearchResult> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setHtmlAttributions(List<Object> htmlAttributions) {
        this.htmlAttributions = htmlAttributions;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }


    public void setResults(List<GSTextSearchResult> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
