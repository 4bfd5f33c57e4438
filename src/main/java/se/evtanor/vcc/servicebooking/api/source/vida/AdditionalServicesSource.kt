/*
 * Declares a suspending lookup of the additional services a retailer offers for a vehicle, in a
 * given language.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.AdditionalService

interface AdditionalServicesSource {

    /**
     * The list comes wrapped in ApiSourceResp, whose second type argument is String.
     */
    suspend fun getAdditionalServices(
        vehicleVin: String,
        retailerId: String,
        language: String,
    ): ApiSourceResp<List<AdditionalService>, String>
}
