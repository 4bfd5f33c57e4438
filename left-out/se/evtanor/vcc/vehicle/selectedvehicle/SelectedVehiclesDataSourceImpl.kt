/*
 * Keeps the selected vehicle's id and type in SharedPreferences and mirrors them in a StateFlow
 * that observers read. The constructor seeds the flow from the stored values. Each set or clear
 * writes both keys on the IO dispatcher and then publishes the new value to the flow.
 */
package se.evtanor.vcc.vehicle.selectedvehicle

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import se.evtanor.vcc.vehicle.entities.VehicleType

class SelectedVehiclesDataSourceImpl(private val sharedPreferences: SharedPreferences) :
    SelectedVehicleDataSource {

    private val TAG = "SelectedVehiclesDataSource"

    private val selectedVehicleFlow = MutableStateFlow<SelectedVehicle?>(null)

    init {
        // After init the value is a SelectedVehicle even when nothing is stored, just with a null
        // id and type. A stored type name that matches no VehicleType constant makes valueOf throw
        // here, which fails construction.
        selectedVehicleFlow.value = SelectedVehicle(
            sharedPreferences.getString(
                VEHICLE_ID,
                null
            ),
            sharedPreferences.getString(VEHICLE_TYPE, null)?.let { VehicleType.valueOf(it) })

        Logger.log(
            TAG,
            "post selectedVehicle ${selectedVehicleFlow.value} OnThread: ${Thread.currentThread().id}"
        )
    }

    override suspend fun setSelectedVehicle(vehicle: SelectedVehicle?) {
        storeSelection(vehicle)
    }

    override suspend fun clearSelectedVehicle() {
        storeSelection(null)
    }

    /**
     * Hands out the mutable flow itself, so a caller that writes to it changes what observers see
     * without touching the stored preferences.
     */
    override fun getSelectedVehicleFlow(): MutableStateFlow<SelectedVehicle?> {
        return selectedVehicleFlow
    }

    private suspend fun storeSelection(vehicle: SelectedVehicle?) = withContext(Dispatchers.IO) {
        val editor = sharedPreferences.edit()
        editor.putString(VEHICLE_ID, vehicle?.vehicleId)
        editor.putString(VEHICLE_TYPE, vehicle?.vehicleType?.name)
        // apply writes to disk in the background, so the flow below is updated before the write is
        // surely persisted.
        editor.apply()

        // Clearing publishes null here, which differs from the non-null, empty-field value that
        // init can publish.
        selectedVehicleFlow.value = vehicle

        Logger.log(
            TAG,
            "post selectedVehicle ${selectedVehicleFlow.value} OnThread: ${Thread.currentThread().id}"
        )
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val VEHICLE_TYPE = "VEHICLE_TYPE"
    }
}
