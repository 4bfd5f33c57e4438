/*
 * Wraps the list that Gson reads from the JSON key environments; the field stays null when that
 * key is absent.
 */
package se.evtanor.vcc.hse.urgently.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UrgentlyModel implements Serializable {

    @SerializedName("environments")
    private List<UrgentlyConfig> environments = null;

    public List<UrgentlyConfig> getEnvironments() {
        return environments;
    }

    public void setEnvironments(List<UrgentlyConfig> environments) {
        this.environments = environments;
    }

}
