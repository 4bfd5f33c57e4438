/*
 * Records a Boolean choice for each of two front and three rear seat positions in a mutable bean.
 * Each field is a wrapper, so a seat can be true, false or null; equals and hashCode treat null as
 * a value of its own, and the copy constructor takes over all five fields.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.Objects;

public class SeatSelection implements Serializable {
    /**
     * Fields start null from the no-argument constructor; unboxing a null value into boolean
     * throws NullPointerException.
     */
    private Boolean frontDriverSide;
    private Boolean frontPassengerSide;
    private Boolean rearDriverSide;
    private Boolean rearMid;
    private Boolean rearPassengerSide;

    public SeatSelection() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SeatSelection that = (SeatSelection) o;
        return Objects.equals(frontDriverSide, that.frontDriverSide) && Objects.equals(frontPassengerSide, that.frontPassengerSide) && Objects.equals(rearDriverSide, that.rearDriverSide) && Objects.equals(rearMid, that.rearMid) && Objects.equals(rearPassengerSide, that.rearPassengerSide);
    }

    @Override
    public int hashCode() {
        return Objects.hash(frontDriverSide, frontPassengerSide, rearDriverSide, rearMid, rearPassengerSide);
    }

    /**
     * Returns a Boolean, not a boolean, so callers must handle null before using it in a
     * condition.
     */
    public Boolean isFrontDriverSide() {
        return frontDriverSide;
    }

    public Boolean isFrontPassengerSide() {
        return frontPassengerSide;
    }

    public Boolean isRearDriverSide() {
        return rearDriverSide;
    }

    public Boolean isRearMid() {
        return rearMid;
    }

    public Boolean isRearPassengerSide() {
        return rearPassengerSide;
    }

    public void setFrontDriverSide(Boolean frontDriverSide) {
        this.frontDriverSide = frontDriverSide;
    }

    public void setFrontPassengerSide(Boolean frontPassengerSide) {
        this.frontPassengerSide = frontPassengerSide;
    }

    public void setRearDriverSide(Boolean rearDriverSide) {
        this.rearDriverSide = rearDriverSide;
    }

    public void setRearMid(Boolean rearMid) {
        this.rearMid = rearMid;
    }

    public void setRearPassengerSide(Boolean rearPassengerSide) {
        this.rearPassengerSide = rearPassengerSide;
    }

    /**
     * Boolean values are immutable, so sharing the references gives an independent copy; a null
     * other throws NullPointerException.
     */
    public SeatSelection(SeatSelection other) {
        this.frontDriverSide = other.frontDriverSide;
        this.frontPassengerSide = other.frontPassengerSide;
        this.rearDriverSide = other.rearDriverSide;
        this.rearMid = other.rearMid;
        this.rearPassengerSide = other.rearPassengerSide;
    }
}
