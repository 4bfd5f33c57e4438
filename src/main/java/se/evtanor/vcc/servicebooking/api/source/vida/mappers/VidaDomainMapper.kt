/*
 * Turns a primary-services response into domain service models and drop-off options, choosing
 * between two service layouts by the adapter feature flag. Both layouts stamp each service with
 * the mutable currency field, so callers must set currency before calling mapPrimaryServices.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import app.graphql.queries.DataPickerItemResult
import se.evtanor.vcc.servicebooking.api.source.vida.data.responses.GetPrimaryServicesResponse
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ServiceModel

internal class VidaDomainMapper(
    private val feature: Feature,
    private val dropOffOptionMapper: VidaDropOffOptionMapper
) : ModelMapper<DataPickerItemResult, ServiceModel> {

    /**
     * This value is read each time a service is mapped, so changing it only affects later calls.
     */
    var currency = ""

    /**
     * Mapped Service for Adapter support. Every service gets the 'service' priority.
     */
    private fun mapServiceForAdapter(from: GetPrimaryServicesResponse) =
        from.primaryServices?.map { ServiceModel(
                uid = it.uid,
                priority = "service",
                description = it.heading,
                code = it.details,
                detailedDescription = it.longDetails,
                price = it.price?.toString(),
                priceInfo = it.priceInfo,
                currency = currency,
                isSelected = false
            )
        } ?: listOf()

    /**
     * Mapped Service for Booking Engine support
     */
    private fun mapServiceForBookingEngine(from: GetPrimaryServicesResponse) =
        from.primaryServices?.map {
            // The priority is the service's own id. For the item whose id is "service", the code
            // is the label of the first program marked probablyNext and falls back to details. For
            // example, programs [false "A", true "B"] give code "B", and if no program is marked,
            // details is used.
            ServiceModel(
                priority = it.id,
                code =
                    if (it.id.contentEquals("service"))
                        from.servicePrograms
                            .find { s -> s.probablyNext }
                            ?.formattedLabel
                            ?: it.details
                    else it.details,
                uid = it.uid,
                description = it.heading,
                detailedDescription = it.longDetails,
                price = it.price?.toString(),
                priceInfo = it.priceInfo,
                currency = currency,
                isSelected = false
            )
        } ?: listOf()

    /**
     * A null drop-off list gives an empty list; each option goes through the injected drop-off
     * mapper.
     */
    fun mapDropOffOption(from: GetPrimaryServicesResponse) =
        from.dropOffOptions?.map { dropOffOptionMapper.mapGeneric(it) } ?: listOf()

    /**
     * The feature flag decides the layout: adapter mode uses details as the code for every
     * service, while booking-engine mode keeps each id as its priority.
     */
    fun mapPrimaryServices(from: GetPrimaryServicesResponse) =
        if (feature.isAdapterVidaXtimeRequired) mapServiceForAdapter(from)
        else mapServiceForBookingEngine(from)

    override fun map(from: DataPickerItemResult): ServiceModel {
        val item = from.items()?.first()

        item?.value()

        from.meta().source()

        TODO()
    }
}
