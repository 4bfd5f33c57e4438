/*
 * A serializable Gson model holding one Angle object read from the JSON key angle, with a plain
 * setter and a chaining with-method.
 */
package se.evtanor.vcc.serviceLayer.misc.cas.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryParameters
        implements Serializable {

    private final static long serialVersionUID = -2870663754201989336L;
    @SerializedName("angle")
    @Expose
    private Angle angle;

    /**
     * @return the angle
     */
    public Angle getAngle() {
        return angle;
    }

    /**
     * @param angle the angle to set
     */
    public void setAngle(Angle angle) {
        this.angle = angle;
    }

    /**
     * Returns this same object after setting the angle, so calls can be chained.
     */
    public QueryParameters withAngle(Angle angle) {
        this.angle = angle;
        return this;
    }

}
