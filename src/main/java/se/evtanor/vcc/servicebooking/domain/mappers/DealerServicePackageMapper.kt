/*
 * Builds a domain service package from a source package. Its services are mapped one by one with
 * the injected service mapper, and its price with the price mapper.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerServicePackage
import se.evtanor.vcc.servicebooking.api.source.xtime.model.PackageService
import se.evtanor.vcc.servicebooking.api.models.Price
import se.evtanor.vcc.servicebooking.domain.model.DealerServicePackageModel
import se.evtanor.vcc.servicebooking.domain.model.PackageServiceModel
import se.evtanor.vcc.servicebooking.domain.PriceModel

internal class DealerServicePackageMapper(private val priceMapper: ModelMapper<Price, PriceModel>,
                                          private val packageServiceMapper: ModelMapper<PackageService, PackageServiceModel>) : ModelMapper<DealerServicePackage, DealerServicePackageModel> {

    // The package duration is always set to a fixed value.
    override fun map(from: DealerServicePackage): DealerServicePackageModel {
        val services = from.services.map { packageServiceMapper.map(it) }.toMutableList()
        // Unlike DealerServiceMapper, the price goes straight to the price mapper with no null
        // check.
        val priceModel: PriceModel = priceMapper.map(from.price)
        // Every package mapped here starts unselected. Selection is a domain-side state that the
        // source data does not provide.
        return DealerServicePackageModel(
                name = from.name,
                code = from.code,
                price = priceModel,
                isSelected = false,
                services = services,
                duration = "2h"
                )
    }
}
