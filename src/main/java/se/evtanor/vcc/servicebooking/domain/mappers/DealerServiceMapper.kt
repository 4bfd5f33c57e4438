/*
 * Maps a dealer service to its domain form. The code and type are copied, and the optional price
 * is converted with the injected price mapper.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.models.Price
import se.evtanor.vcc.servicebooking.domain.model.DealerServiceModel
import se.evtanor.vcc.servicebooking.domain.PriceModel

internal class DealerServiceMapper(private val priceMapper: ModelMapper<Price, PriceModel>) : ModelMapper<DealerService, DealerServiceModel> {

    override fun map(from: DealerService): DealerServiceModel {
        var priceModel: PriceModel? = null
        // The price mapper runs only when a price is present, so a missing price stays null in the
        // model.
        from.price?.let { priceModel = priceMapper.map(it) }
        return DealerServiceModel(from.code, from.type, priceModel)
    }
}
