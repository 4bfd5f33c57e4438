package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.GetPrimaryServicesResponse

interface DealerServicesApiSource {
    /**
     * Lists primary services for one vehicle at one dealer, in the given language and market.
     */
    suspend fun getServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String
    ): Result<GetPrimaryServicesResponse>
}
