/*
 * Wraps one VehicleStatus given at construction; only the constructor calls the private setter, so
 * the value never changes afterwards, and null is accepted.
 */
package se.evtanor.vcc.common.model;

import se.evtanor.vcc.common.model.vehicle.VehicleStatus;

class VehicleStatusChangedEventArgs {
    private VehicleStatus status;

    public VehicleStatusChangedEventArgs(VehicleStatus status) {
        this.setStatus(status);
    }

    private void setStatus(VehicleStatus status) {
        this.status = status;
    }

    public VehicleStatus  getStatus() {
        return this.status;
    }
}
