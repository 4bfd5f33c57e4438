/*
 * Copies a source price's amount and currency, field by field, into a domain price model.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.models.Price
import se.evtanor.vcc.servicebooking.domain.PriceModel

internal class PriceMapper : ModelMapper<Price, PriceModel> {

    override fun map(from: Price): PriceModel {
        return PriceModel(amount = from.amount, currency = from.currency)
    }
}
