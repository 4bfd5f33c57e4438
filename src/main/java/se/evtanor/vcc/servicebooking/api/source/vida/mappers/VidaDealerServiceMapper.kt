/*
 * Turns a domain service model into the dealer-service data model sent to the source.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import se.evtanor.vcc.servicebooking.api.source.vida.data.models.DealerService
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.Price
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ServiceModel

internal class VidaDealerServiceMapper : ModelMapper<ServiceModel, DealerService> {
    override fun map(from: ServiceModel) =
        DealerService(
            code = from.code,
            name = from.description,
            comment = from.description,
            price = if (from.price.isNullOrBlank()) null else Price(
                from.price?.toDouble(),
                from.currency
            )
        )
}
