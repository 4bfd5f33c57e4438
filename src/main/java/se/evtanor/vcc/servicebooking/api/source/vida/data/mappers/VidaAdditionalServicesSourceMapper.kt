/*
 * Maps a g_2.d record to an AdditionalService by copying each accessor's value into the matching
 * named field, with no conversion.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.mappers

import g.q.a.g_2
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.AdditionalService
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class VidaAdditionalServicesSourceMapper : ModelMapper<g_2.d, AdditionalService> {
    override fun map(from: g_2.d): AdditionalService {
        // All nine parameters are passed explicitly, so the data class defaults never apply here.
        return AdditionalService(
            id = from.e(),
            heading = from.d(),
            details = from.c(),
            longDetails = from.f(),
            dealerDescription = from.b(),
            shortDescription = from.j(),
            price = from.h(),
            priceInfo = from.i(),
            category = from.a()
        )
    }
}
