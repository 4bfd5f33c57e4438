/*
 * Passes vehicle service-program lookups by VIN, language and market straight to the API source
 * and returns its Result and API models unchanged, with no mapping.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.models.ServiceProgram
import se.evtanor.vcc.servicebooking.api.source.ServiceProgramApiSource

class ServiceProgramRepositoryImpl(private val apiSource: ServiceProgramApiSource) : ServiceProgramDataSource {

    override suspend fun getVehicleServiceProgram(
        vin: String,
        language: String,
        market: String,
    ): Result<List<ServiceProgram>> = apiSource.getVehicleServiceProgram(vin, language, market)
}
