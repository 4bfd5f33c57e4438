/*
 * Dealer services for a car at a given mileage, language and market, returned whole as
 * DealerServicesResp in a Result.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.DealerServicesResp

interface DealerServicesRepository {
    suspend fun getServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String
    ): Result<DealerServicesResp>
}
