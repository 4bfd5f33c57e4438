/*
 * Turns an AdditionalService data model into the domain AdditionalServiceModel through a single
 * map call.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import se.evtanor.vcc.servicebooking.api.source.vida.data.models.AdditionalService
import se.evtanor.vcc.servicebooking.domain.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class VidaAdditionalServiceMapper : ModelMapper<AdditionalService, AdditionalServiceModel> {
    /**
     * Fields are copied one to one; only heading is renamed, to description.
     */
    override fun map(from: AdditionalService): AdditionalServiceModel = from.run {
        // Each value is passed as it is, with no conversion or default added.
        AdditionalServiceModel(
            id = id,
            description = heading,
            price = price,
            priceInfo = priceInfo,
            category = category
        )
    }
}
