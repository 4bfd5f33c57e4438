/*
 * Builds the list of ServiceModel from a primary services response in two passes. First, the price
 * disclaimers of all services are deduplicated and numbered from 1. Then each service is mapped
 * with its disclaimers looked up in that shared numbering and rendered as superscript numbers. A
 * null service list yields an empty list.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.GetPrimaryServicesResponse
import se.evtanor.vcc.servicebooking.domain.fetchLinkedDisclaimers
import se.evtanor.vcc.servicebooking.domain.model.PriceDisclaimerModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.superScript

class ServicesMapper {

    /**
     * toSet keeps the first-seen order, so services A with [d1, d2] and B with [d2, d3] give d1=1,
     * d2=2 and d3=3, and both services cite d2 as 2.
     */
    private fun mapServiceForBookingEngine(from: GetPrimaryServicesResponse): List<ServiceModel> =
        from.primaryServices?.asSequence()?.map { it.priceDisclaimersList }?.flatten()?.toSet()
            ?.mapIndexed { index, priceDisclaimer ->
                PriceDisclaimerModel(
                    index = index.inc(),
                    text = priceDisclaimer.text
                )
            }.let { priceDisclaimerModels ->
                from.primaryServices?.asSequence()?.map {
                    it.run {
                        val priceText = price?.toString()
                        // The shared numbered list is passed in, not this service's own order, so
                        // each disclaimer carries the same number everywhere.
                        val disclaimersList = fetchLinkedDisclaimers(
                            priceDisclaimerModels.orEmpty(),
                            priceDisclaimersList
                        )
                        // For linked indexes 1 and 3, this gives their two superscripts joined by
                        // one space. With no linked disclaimers, it gives an empty string.
                        val superscriptDisclaimers = disclaimersList
                            .joinToString(separator = " ", transform = { it.index.superScript() })

                        // The service's uid is the model code.
                        ServiceModel(
                            code = uid,
                            title = heading,
                            description = details,
                            longDescription = longDetails,
                            price = priceText,
                            priceInfo = priceInfo,
                            priceDisclaimerList = disclaimersList,
                            superScript = superscriptDisclaimers
                        )
                    }
                }?.toList().orEmpty()
            }.orEmpty()


    fun mapPrimaryServices(
        from: GetPrimaryServicesResponse
    ): List<ServiceModel> {
        return mapServiceForBookingEngine(from)


    }
}
