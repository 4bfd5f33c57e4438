package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.ServiceProgramForPrimaryServicesQuery
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.ServiceProgram
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

internal class ServiceProgramApiSourceImpl(private val graphQL: GraphQL) : ServiceProgramApiSource {
     /**
      * A member extension, so it can only be called within this class's scope.
      */
     fun ServiceProgramForPrimaryServicesQuery.ServiceProgram2.mapServiceProgram(): ServiceProgram =
        ServiceProgram(
            formattedLabel = this.formattedLabel,
            isProbablyNext = this.isProbablyNext,
            maintenanceCode = this.toMileage
        )

    override suspend fun getVehicleServiceProgram(
        vin: String,
        language: String,
        market: String
    ): Result<List<ServiceProgram>> {
        val serviceProgamQuery = ServiceProgramForPrimaryServicesQuery(vin, language, market)
        return graphQL.make(serviceProgamQuery)
            .andBuildResponse {
                // Keeps the response order. No response fields gives an empty list, not a failure.
                it.vehicle.responseFields.map { responseField ->
                    responseField.mapServiceProgram()
                }
            }
    }
}
