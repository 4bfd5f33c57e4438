/*
 * Turns a BestOfferDto into a BestOffer by taking the first offer kind that an ordered chain of
 * mappers produces, then adding the name and the asset URLs from ProductImageAssetsMapper. A free
 * trial comes first. Next, the best price becomes a PurchaseOffer unless the DTO is flagged
 * one-price. Then it becomes a DiscountOffer or PromoOffer for a monthly or yearly billing period.
 * Last, it becomes a plain SubscriptionOffer. Each price step converts the best price through
 * OfferPriceMapper itself. When every step gives null, the id is logged and null is returned.
 */
package app.subscriptions.mapper

import app.logging.error
import app.subscriptions.offer.OfferPriceMapper
import com.galrebex.subscriptions.data.model.BestOfferDto
import com.galrebex.subscriptions.data.model.FreeTrialDto
import com.galrebex.subscriptions.domain.entity.BillingPeriod
import merchandise.BestOffer
import merchandise.Offer2
import merchandise.Offer2.DiscountOffer
import merchandise.Offer2.FreeTrialOffer
import merchandise.Offer2.PromoOffer
import merchandise.Offer2.PurchaseOffer
import merchandise.Offer2.SubscriptionOffer

class BestOfferMapper(
    private val freeTrialMapper: FreeTrialMapper,
    private val offerPriceFactory: OfferPriceMapper,
    private val productImageAssetsMapper: ProductImageAssetsMapper,
) {

    private companion object {
        const val TAG = "BestOfferMapper"
    }

    fun mapBestOffer(bestOfferDto: BestOfferDto): BestOffer? {
        val offer = resolveOffer(bestOfferDto)
        return if (offer != null) BestOffer(
            offerType = offer,
            name = bestOfferDto.name,
            assetUrls = productImageAssetsMapper.mapAssetUrls(bestOfferDto.assetUrls),
        ) else {
            null
        }
    }

    /**
     * The Elvis chain runs each step only when all earlier steps gave null, so a DTO with a
     * mappable free trial never reaches the price steps. Example: isOnePrice true with a yearly
     * price type skips PurchaseOffer and yields PromoOffer.
     */
    private fun resolveOffer(bestOfferDto: BestOfferDto) =
        mapFreeTrial(bestOfferDto.freeTrial)?.let {
            it
        } ?: mapNonSinglePrice(bestOfferDto)
        ?: mapPeriodPrice(bestOfferDto)
        ?: mapOnePrice(bestOfferDto)
        ?: run {
            // This branch is reached only when there is no mappable free trial and toOfferPrice
            // returns null for the best price, because any converted price ends at
            // SubscriptionOffer at the latest.
            error(
                TAG,
                "price id: ${bestOfferDto.bestPrice.id} can not be mapped"
            )
            null
        }

    private fun mapOnePrice(bestOfferDto: BestOfferDto): Offer2? {
        val bestPrice = offerPriceFactory.toOfferPrice(bestOfferDto.bestPrice)
        return bestPrice?.let { SubscriptionOffer(it) }
    }

    private fun mapNonSinglePrice(bestOfferDto: BestOfferDto): Offer2? {
        val bestPrice = offerPriceFactory.toOfferPrice(bestOfferDto.bestPrice)

        // Only DTOs without the isOnePrice flag become a PurchaseOffer; flagged ones fall through
        // to the billing-period step.
        return bestPrice?.takeIf {
            !bestOfferDto.isOnePrice
        }?.let { PurchaseOffer(it) }
    }

    private fun mapFreeTrial(freeTrialDto: FreeTrialDto?): Offer2? =
        freeTrialMapper.mapFreeTrial(freeTrialDto)?.let { FreeTrialOffer(it) }

    private fun mapPeriodPrice(bestOfferDto: BestOfferDto): Offer2? {
        val bestPrice = offerPriceFactory.toOfferPrice(bestOfferDto.bestPrice)
        // Any period other than Monthly or Yearly, including an unrecognised price type, gives
        // null here and hands over to mapOnePrice.
        val pricePeriod = BillingPeriod.findByType(bestOfferDto.bestPrice.priceType)

        return bestPrice?.let {
            when (pricePeriod) {
                BillingPeriod.Monthly -> {
                    DiscountOffer(it)
                }

                BillingPeriod.Yearly -> {
                    PromoOffer(it)
                }

                else -> {
                    null
                }
            }
        }
    }
}
