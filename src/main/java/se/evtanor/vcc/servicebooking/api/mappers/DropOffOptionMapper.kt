/*
 * Converts dropoff option sources into DropOffOptionModel trees for selection, every model
 * starting unchecked. map copies the display and price fields and maps any sub-options one level
 * deep. mapDropOffOption reduces a primary services response to models that carry only ids.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.models.GetPrimaryServicesResponse
import se.evtanor.vcc.servicebooking.api.models.SubDropoffOption
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

class DropOffOptionMapper : ModelMapper<DropOffOption, DropOffOptionModel> {

    override fun map(from: DropOffOption): DropOffOptionModel {
        // A null subDropoffOptions stays null instead of becoming an empty list.
        val subDropOffOptions = from.subDropoffOptions?.map { mapSubDropOffOption(it) }
        // checked always starts false, since selection is not read from the source.
        return DropOffOptionModel(
            heading = from.heading,
            details = from.details,
            id = from.id,
            uid = from.uid,
            price = from.price,
            priceInfo = from.priceInfo,
            subDropoffOptions = subDropOffOptions,
            checked = false
        )
    }

    /**
     * Sub-options become leaves: their subDropoffOptions is set to null, so a mapped tree never
     * goes deeper than two levels.
     */
    private fun mapSubDropOffOption(from: SubDropoffOption): DropOffOptionModel {
        return DropOffOptionModel(
            heading = from.heading,
            details = from.details,
            id = from.id,
            uid = from.uid,
            price = from.price,
            priceInfo = from.priceInfo,
            subDropoffOptions = null,
            checked = false
        )
    }

    /**
     * Builds models carrying only id and checked. A null dropOffOptions gives an empty list,
     * never null.
     */
    fun mapDropOffOption(from: GetPrimaryServicesResponse): List<DropOffOptionModel> {
        return from.dropOffOptions?.map {
            DropOffOptionModel(
                id = it.id,
                checked = false
            )
        } ?: listOf()
    }
}
