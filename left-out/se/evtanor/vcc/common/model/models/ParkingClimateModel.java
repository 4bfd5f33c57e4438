/*
 * Picks which parking climate feature a vehicle offers from its attribute flags, and tells whether
 * the selected vehicle in the shared session has a climate-related service. The session is fetched
 * once when the model is built, so isServiceActive always reads that session's current selected
 * vehicle.
 */
package se.evtanor.vcc.common.model.models;

import se.evtanor.vcc.common.model.ClimateType;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.managers.SessionImpl;
import se.evtanor.vcc.managers.Session;
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType;

class ParkingClimateModel {

    private final Session session = SessionImpl.getInstance();

    public ParkingClimateModel() {
    }

    /**
     * Preconditioning takes precedence over the remote heater.
     *
     * @return the supported climate type, UNKNOWN if none
     */
    public ClimateType getClimateType(VehicleAttributes vehicleAttributes) {
        ClimateType climate = ClimateType.UNKNOWN;

        if (vehicleAttributes != null) {

            // Boolean.TRUE.equals treats a null flag as unsupported, so missing attributes fall
            // through to UNKNOWN.
            if (Boolean.TRUE.equals(vehicleAttributes.isPreclimatizationSupported())) {
                climate = ClimateType.PRECONDITIONING;
            } else if (Boolean.TRUE.equals(vehicleAttributes.isRemoteHeaterSupported())) {
                climate = ClimateType.HEATER;
            }

        }

        return climate;

    }


    public boolean isServiceActive() {
        return session.getSelectedVehicle().hasService(ServiceType.RHS) || session.getSelectedVehicle().hasService(ServiceType.RVPC);
    }
}
