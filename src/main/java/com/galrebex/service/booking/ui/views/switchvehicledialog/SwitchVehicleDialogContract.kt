/*
 * Splits the dialog's presentable into a readable vehicle-name StateFlow and a setter, so each
 * consumer can depend on one side only.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import kotlinx.coroutines.flow.StateFlow

interface SwitchVehicleDialogContract {

    // Receiver for factory extensions such as createPresentable
    companion object

    /**
     * Joins both sides; the orchestrator factory asks only for the sink.
     */
    interface SwitchVehicleDialogPresentable : VehicleNameSource, VehicleNameSink

    interface VehicleNameSource {
        val vehicleName: StateFlow<String>
    }

    interface VehicleNameSink {
        fun setVehicleName(value: String)
    }
}
