/*
 * Converts the primary-services GraphQL payload into the source's response model, copying
 * services, drop-off options and service programs field by field. Only
 * mapGetPrimaryServicesResponse is public, and each private helper handles one item type.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import app.graphql.queries.PrimaryServicesPayload
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.ServiceProgram
import se.evtanor.vcc.servicebooking.api.source.vida.data.responses.GetPrimaryServicesResponse

internal class VidaDealerSourceMapper {
    /**
     * Only the option's id is kept, and it is stored as the name.
     */
    private fun mapDropOffOption(dropOff: PrimaryServicesPayload.DropOffItem) = DropOffOption(
        name = dropOff.id()
    )

    private fun mapPrimaryService(service: PrimaryServicesPayload.PrimaryServiceItem) = PrimaryService(
        id = service.id(), uid = service.uid(), heading = service.heading(), details = service.details(),
        longDetails = service.longDetails(), price = service.price(), priceInfo = service.priceInfo()
    )

    private fun mapServiceProgram(program: PrimaryServicesPayload.ServiceProgramItem) = ServiceProgram(
        probablyNext = program.probablyNext(), formattedLabel = program.formattedLabel()
    )

    /**
     * Returns null when the data or its vehicle is null. Null service or drop-off lists stay null,
     * but the service-program list is mapped without a null check, so it must be present.
     */
    fun mapGetPrimaryServicesResponse(data: PrimaryServicesPayload.Data?) =
        data?.vehicle()?.let {
            GetPrimaryServicesResponse(
                primaryServices = it.primaryServices()?.map { s -> mapPrimaryService(s) },
                dropOffOptions = it.dropOffOptions()?.map { d -> mapDropOffOption(d) },
                servicePrograms = it.serviceProgram().map { s -> mapServiceProgram(s) }
            )
        }
}
