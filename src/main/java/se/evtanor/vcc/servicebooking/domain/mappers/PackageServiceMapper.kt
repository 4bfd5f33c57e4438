/*
 * Turns a package service into its domain form. The name is kept, and the price is converted
 * through the injected price mapper.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.PackageService
import se.evtanor.vcc.servicebooking.api.models.Price
import se.evtanor.vcc.servicebooking.domain.model.PackageServiceModel
import se.evtanor.vcc.servicebooking.domain.PriceModel

internal class PackageServiceMapper(private val priceMapper: ModelMapper<Price, PriceModel>) : ModelMapper<PackageService, PackageServiceModel> {

    override fun map(from: PackageService): PackageServiceModel {
        // The price is passed without a null check, so a service's price is treated as always
        // present.
        val price = priceMapper.map(from.price)
        return PackageServiceModel(price = price, name = from.name)
    }
}
