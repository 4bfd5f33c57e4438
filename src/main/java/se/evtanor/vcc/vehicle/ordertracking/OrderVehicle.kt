package se.evtanor.vcc.vehicle.ordertracking

import com.galrebex.ordertracking.model.ChargeLimitSettingsViewOrchestrator
import vehicle.info.VehicleService as Vehicle2

// Vehicle operations are inherited unchanged from Vehicle2.
interface OrderVehicle : Vehicle2 {
    /**
     * Return type is non-null, so implementers must always supply a
     * ChargeLimitSettingsViewOrchestrator.
     */
    fun getOrder(): ChargeLimitSettingsViewOrchestrator
}
