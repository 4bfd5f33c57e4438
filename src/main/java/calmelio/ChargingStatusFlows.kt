/*
 * Declares per-VIN state flows for vehicle status and charge lists, plus a closeChannels call.
 */
package calmelio

import app.insights.ZentaLio
import kotlinx.coroutines.flow.StateFlow

interface ChargingStatusFlows {
    fun observeVehicleStatus(vin: String): StateFlow<String?>
    fun observeCharges(vin: String): StateFlow<List<ZentaLio>?>

    fun closeChannels()

    companion object
}
