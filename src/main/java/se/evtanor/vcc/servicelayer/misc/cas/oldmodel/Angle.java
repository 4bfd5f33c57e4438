package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import g.i.d.q.a;
import g.i.d.q.c;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a Required flag and a Values list, both null until set. getValues returns the stored list
 * itself, and the with* methods change this object and return it.
 */
public class Angle implements Serializable {
    private static final long serialVersionUID = 4754614382126633774L;
    @a
    @c("Required")
    private Boolean required;
    @a
    @c("Values")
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
