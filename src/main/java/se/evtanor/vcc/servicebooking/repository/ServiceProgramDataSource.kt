/*
 * Fetches a car's service programs by VIN, language and market as a list in a Result.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.models.ServiceProgram

interface ServiceProgramDataSource {
    suspend fun getVehicleServiceProgram(
        vin: String,
        language: String,
        market: String
    ): Result<List<ServiceProgram>>
}
