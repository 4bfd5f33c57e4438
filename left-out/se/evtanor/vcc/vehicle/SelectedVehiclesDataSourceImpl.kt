/*
 * Keeps the selected vehicle id in SharedPreferences and mirrors it in a StateFlow that observers
 * can collect. The constructor seeds the flow from the stored value. Selecting or clearing
 * (clearing is a null id) goes through storeSelection on the IO dispatcher, which writes the
 * preference first and then publishes the id.
 */
package se.evtanor.vcc.vehicle

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.logging.debug2 as l

internal class SelectedVehiclesDataSourceImpl(
    private val sharedPreferences: SharedPreferences
) : SelectedVehiclesDataSource {

    override val selectedVehicleId = MutableStateFlow<String?>(null)

    init {
        // Returns null when no id was ever stored, so the flow starts empty.
        selectedVehicleId.value = sharedPreferences.getString(VEHICLE_ID, null)
        l(VEHICLE_REPO, "post selectedVehicleId ${selectedVehicleId.value} OnThread: ${Thread.currentThread().id}")
    }

    override suspend fun clearSelection() = storeSelection(null)

    override suspend fun selectVehicle(vehicleId: String?) = storeSelection(vehicleId)

    private suspend fun storeSelection(vehicleId: String?) {
        withContext(Dispatchers.IO) {
            with(sharedPreferences.edit()) {
                // A null value removes the key, so a later construction reads null again.
                putString(VEHICLE_ID, vehicleId)
                // apply() writes to disk in the background, so the flow may update before the
                // write is persisted.
                apply()
            }
            selectedVehicleId.value = vehicleId
            l(VEHICLE_REPO, "post selectedVehicleId ${selectedVehicleId.value} OnThread: ${Thread.currentThread().id}")
        }
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val VEHICLE_REPO = "VehicleRepository"
    }

}
