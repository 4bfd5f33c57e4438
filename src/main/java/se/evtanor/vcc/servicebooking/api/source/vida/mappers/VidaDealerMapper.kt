/*
 * Builds domain dealer models from two GraphQL shapes, retailer info and dealer info, on top of
 * ParentDealerMapper, which supplies the address formatting and dealer offset that both paths use.
 * The two builders differ only in that the retailer path sets website and the dealer path sets
 * email.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import app.graphql.queries.DealerResponse
import app.graphql.queries.RetailerResponse
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class VidaDealerMapper(private val market: String? = null) : ParentDealerMapper(market),
    ModelMapper<DealerResponse.DealerInfo, DealerModel> {

    /**
     * Missing address lines become an empty list before formatting, and phone falls back to mobile
     * when phone is null; location is read without a null check.
     */
    fun mapFromRetailerWithParmaCode(retailer: RetailerResponse.RetailerInfo) =
        DealerModel(
            name = retailer.name(),
            code = retailer.id(),
            address = (retailer.addressLines()?.toList() ?: listOf()).toFormattedAddress(),
            welcomeText = retailer.description(),
            phone = retailer.phone() ?: retailer.mobile(),
            dealerOffset = getDealerOffset(),
            latitude = retailer.location().latitude(),
            longitude = retailer.location().longitude(),
            website = retailer.website()
        )

    override fun map(from: DealerResponse.DealerInfo) =
        DealerModel(
            name = from.name(),
            code = from.id(),
            email = from.email(),
            address = (from.addressLines()?.toList() ?: listOf()).toFormattedAddress(),
            welcomeText = from.description(),
            phone = from.phone() ?: from.mobile(),
            dealerOffset = getDealerOffset(),
            latitude = from.location().latitude(),
            longitude = from.location().longitude()
        )
}
