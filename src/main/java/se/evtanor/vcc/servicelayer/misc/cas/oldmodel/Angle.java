/*
 * Holds a parameter spec read by Gson from the JSON keys Required and Values: a Boolean flag and a
 * list of strings. It is also Java-serializable. The getters and setters read and write the fields
 * directly, and each with method sets one field and returns this so calls can be chained.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Angle implements Serializable {
    private static final long serialVersionUID = 4754614382126633774L;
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

    public Angle withRequired(Boolean required) {
        this.required = required;
        return this;
    }

    public Angle withValues(List<String> values) {
        this.values = values;
        return this;
    }
}
