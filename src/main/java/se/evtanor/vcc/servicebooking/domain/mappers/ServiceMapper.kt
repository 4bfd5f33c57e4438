/*
 * Converts a dealer service into a ServiceModel, flattening its nested price.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class ServiceMapper : ModelMapper<DealerService, ServiceModel> {
    override fun map(from: DealerService): ServiceModel {
        // Price and currency are both null when price is absent, and the amount becomes text
        // through toString().
        return ServiceModel(
            code = from.code,
            type = from.type,
            price = from.price?.amount?.toString(),
            currency = from.price?.currency
        )
    }
}
