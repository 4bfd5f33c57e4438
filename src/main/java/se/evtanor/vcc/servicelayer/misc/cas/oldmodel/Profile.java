/*
 * Holds a profile spec read by Gson from the JSON keys Required and Values, as a Boolean flag and
 * a list of strings; the class is also Java-serializable. The accessors read and write the fields
 * directly, and withRequired and withValues set a field and return this for chaining.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Profile implements Serializable {
    private static final long serialVersionUID = 8829337926140497363L;
    @Expose
    @SerializedName("Required")
    private Boolean required;
    @Expose
    @SerializedName("Values")
    private List<String> values = null;

    public Boolean getRequired() {
        return this.required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public List<String> getValues() {
        return this.values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public Profile withRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public Profile withValues(List<String> values) {
        this.values = values;
        return this;
    }
}
