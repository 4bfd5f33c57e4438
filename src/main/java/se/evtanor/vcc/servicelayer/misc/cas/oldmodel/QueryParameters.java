/*
 * Wraps a single Angle spec read by Gson from the lowercase JSON key angle; the class is also
 * Java-serializable. It has a getter, a setter and a chaining withAngle that returns this.
 */
package se.evtanor.vcc.servicelayer.misc.cas.oldmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryParameters implements Serializable {
    private static final long serialVersionUID = -2870663754201989336L;
    @Expose
    @SerializedName("angle")
    private Angle angle;

    public Angle getAngle() {
        return this.angle;
    }

    public void setAngle(Angle angle) {
        this.angle = angle;
    }

    public QueryParameters withAngle(Angle angle) {
        this.angle = angle;
        return this;
    }
}
