/*
 * Serializable holder of an inside temperature, an outside temperature and an active flag. All
 * three are boxed types that may be null, and isActive returns the Boolean exactly as stored,
 * possibly null.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;

class Solveza implements Serializable {

    private Integer insideTemperature;

    private Integer outsideTemperature;

    private Boolean active;

    public Integer getInsideTemperature() {
        return insideTemperature;
    }

    public void setInsideTemperature(Integer insideTemperature) {
        this.insideTemperature = insideTemperature;
    }

    public Integer getOutsideTemperature() {
        return outsideTemperature;
    }

    public void setOutsideTemperature(Integer outsideTemperature) {
        this.outsideTemperature = outsideTemperature;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
