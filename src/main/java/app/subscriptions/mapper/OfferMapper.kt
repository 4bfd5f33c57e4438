/*
 * Maps an OfferDto to an Offer, keeping only the prices that OfferPriceMapper can convert. An
 * offer left with no prices is logged and returned as null. Otherwise its free trial goes through
 * FreeTrialMapper and its start date through DateOnlyParser.
 */
package app.subscriptions.mapper

import app.booking.dates.DateOnlyParser
import app.logging.error
import app.subscriptions.offer.OfferPriceMapper
import com.galrebex.subscriptions.data.model.OfferDto
import merchandise.Offer
import java.time.LocalDate

class OfferMapper(
    private val freeTrialMapper: FreeTrialMapper,
    private val offerPriceFactory: OfferPriceMapper,
    private val simpleDateFormatter: DateOnlyParser,
) {

    private companion object {
        const val TAG = "OfferMapper"
    }

    fun mapOffer(offerDto: OfferDto): Offer? {
        val offerPrices = offerDto
            .prices
            .mapNotNull { priceDto -> offerPriceFactory.toOfferPrice(priceDto) }

        return if (offerPrices.isEmpty()) {
            logMissingPrices(offerDto.name)
            null
        } else {
            Offer(
                freeTrial = freeTrialMapper.mapFreeTrial(offerDto.freeTrial),
                name = offerDto.name,
                prices = offerPrices,
                startDate = offerDto.startDate?.let {
                    // When the DTO has no startDate, the offer starts on today's date.
                    simpleDateFormatter.parseDate(it)
                } ?: LocalDate.now(),
            )
        }
    }

    private fun logMissingPrices(offerName: String?) {
        error(TAG, "offer $offerName has no valid prices")
    }
}
