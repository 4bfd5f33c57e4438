/*
 * Holds drop-off options and valet availability in StateFlows written by the two setters. It also
 * fetches valet drop-off options for a car, a dealer and the chosen primary services as strings.
 */
package se.evtanor.vcc.servicebooking.repository

import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

interface DropOffOptionRepository {
    fun setValetAvailable(valetAvailable: Boolean)
    fun getValetAvailableFlow(): StateFlow<Boolean>
    suspend fun getDropOffOptionsValet(
        vin: String,
        dealerId: String,
        selectedPrimaryServices: List<String>,
        language: String
    ): Result<List<DropOffOptionModel>>
    fun getDropOffOptionsFlow(): StateFlow<List<DropOffOptionModel>>
    fun setDropOffOptions(list: List<DropOffOptionModel>)
}
