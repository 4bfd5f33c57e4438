/*
 * Queries the service program for one vehicle and converts each returned entry into the app's
 * ServiceProgram model.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.ServiceProgramForPrimaryServicesQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.ServiceProgram
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

internal class ServiceProgramApiSourceImpl(private val graphQL: GraphQL) : ServiceProgramApiSource {
     /**
      * Copies only formattedLabel, probablyNext and toMileage from a query entry, and every other
      * field is dropped. As a member extension, it can be called only where this class is in
      * scope.
      */
     fun ServiceProgramForPrimaryServicesQuery.ServiceProgram.mapServiceProgram(): ServiceProgram =
        ServiceProgram(
            formattedLabel = this.formattedLabel,
            probablyNext = this.probablyNext,
            toMileage = this.toMileage
        )

    override suspend fun getVehicleServiceProgram(
        vin: String,
        language: String,
        market: String
    ): Result<List<ServiceProgram>> {
        // The arguments follow the query constructor's order of vin, language, market. Swapping
        // language and market would still compile because both are Strings.
        val serviceProgamQuery = ServiceProgramForPrimaryServicesQuery(vin, language, market)
        return graphQL.make(serviceProgamQuery)
            .andBuildResponse {
                // Keeps the response order. No service program gives an empty list, not a failure.
                it.vehicle.serviceProgram.map { responseField ->
                    responseField.mapServiceProgram()
                }
            }
    }
}
