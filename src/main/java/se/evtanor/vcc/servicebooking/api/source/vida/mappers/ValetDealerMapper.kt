/*
 * Converts a valet dealer query result into a DealerModel. It reuses the parent mapper's address
 * formatting and market time-zone offset. The market given to the constructor is passed on to the
 * parent, so that market alone picks the offset. Drop-off options are mapped as a two-level tree:
 * each top-level option keeps its mapped sub-options, each sub-option becomes a leaf with no
 * children, and no option starts selected.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import graphql.query.api.ValetDealerQuery
import se.evtanor.vcc.servicebooking.domain.DealerModel
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class ValetDealerMapper(private val market: String? = null) : ParentDealerMapper(market), ModelMapper<ValetDealerQuery.Dealer, DealerModel> {
    /**
     * A null address becomes an empty list. For example, ["Main St 1", "", "12345", "Town"] drops
     * the blank part and becomes "Main St 1", a new line, then "12345, Town". The local phone is
     * used when present, otherwise the general phone.
     */
    override fun map(from: ValetDealerQuery.Dealer): DealerModel = from.run {
        DealerModel(
            dealerId = id(),
            dealerCode = code(),
            dealerName = name(),
            dealerAddress = toFormattedAddress(address()?.toList().orEmpty()),
            dealerWebURL = webUrl(),
            dealerPhone = localPhone() ?: phone(),
            latitude = location().latitude(),
            longitude = location().longitude(),
            openingTimeOffset = getDealerOffset(),
            dealerFacilities = facilities(),
            dropoffOptions = dropOffOptions()?.map { mapDropoffOption(it) }
        )
    }

    private fun mapDropoffOption(
        from: ValetDealerQuery.DropOffOption
    ): DropOffOptionModel = from.run {
        DropOffOptionModel(
            name = name(),
            id = id(),
            price = price(),
            subName = subName(),
            subDropOffOptions = subOptions()?.map { mapSubDropOffOption(it) },
            isSelected = false
        )
    }

    private fun mapSubDropOffOption(
        from: ValetDealerQuery.SubDropOffOption
    ): DropOffOptionModel = from.run {
        DropOffOptionModel(
            name = name(),
            id = id(),
            price = price(),
            subName = subName(),
            subDropOffOptions = null,
            isSelected = false
        )
    }
}
