/*
 * Holds the localization part of a push alert, which Gson fills from the JSON keys "loc-key" and
 * "loc-args" into two fields that only have getters.
 */
package se.evtanor.vcc.utils.push;

import java.io.Serializable;
import java.util.List;

public class Alert implements Serializable {


    @com.google.gson.annotations.SerializedName(value = "loc-args")
    private List<String> locargs;
    @com.google.gson.annotations.SerializedName (value = "loc-key")
    private String lockey;


    public List<String> getLocargs() {
        return locargs;
    }

    public String getLockey() { return lockey; }
}
