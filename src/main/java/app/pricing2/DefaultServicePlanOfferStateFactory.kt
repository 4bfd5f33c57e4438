/*
 * Maps a ServicePlanOfferState to an OfferPriceState for display. Loading wins over error. Only
 * otherwise is a Content state built from the offer's prices, whether any ServicePlanPlus variant
 * exists, and the image asset. Any exception during that build is logged and becomes Error,
 * including the explicit checks for a missing offer or an empty price list.
 */
package app.pricing2

import app.logging.logThrowable
import serviceplan.OfferPriceState
import serviceplan.ServicePlanOfferState
import com.galrebex.subscriptions.domain.entity.ProductVariant
import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice
import app.resources2.StringResourceIds
import payment.ui2.toAssetUrlsUi

internal class DefaultServicePlanOfferStateFactory(
	val productPriceMapper: OfferPriceFormatter,
) : ServicePlanOfferStateFactory {

	override fun createState(data: ServicePlanOfferState): OfferPriceState {
		return try {
			when {
				data.isLoading -> OfferPriceState.Loading
				data.isError -> OfferPriceState.Error
				else -> createPricedState(data = data)
			}
		} catch (e: Exception) {
			logThrowable(
				tag = "ServicePlanOfferStateFactory",
				throwable = e,
			)
			OfferPriceState.Error
		}
	}

	private fun createPricedState(
		data: ServicePlanOfferState,
	): OfferPriceState {
		// These throws are caught in createState and turned into OfferPriceState.Error.
		if (data.offer == null) {
			throw IllegalStateException("ServicePlanOfferStateFactory: offer is null")
		}
		if (data.offer.prices.isEmpty()) {
			throw IllegalStateException("ServicePlanOfferStateFactory: no prices")
		}

		return OfferPriceState.Content(
			startingPriceTextData = cheapestPriceText(offerPrices = data.offer.prices),
			isServicePlanPlusAvailable = data.offer.prices.hasServicePlanPlus(),
			imageAssetUi = data.imageAsset.toAssetUrlsUi(),
		)
	}

	private fun List<OfferPrice>.hasServicePlanPlus(): Boolean {
		return any { it.productVariant == ProductVariant.ServicePlanPlus }
	}

	private fun cheapestPriceText(offerPrices: List<OfferPrice>): TextData {
		return when {
			// A single price is shown as formatted. With several, the lowest is wrapped in the
			// "from" resource, e.g. prices 5 and 50 show "from" 5.
			offerPrices.size == 1 -> productPriceMapper.formatOfferPrice(
				offerPrice = offerPrices.first()
			)
			else -> TextData.resourceWith(
				resId = StringResourceIds.meldaVio_from_price,
				productPriceMapper.formatOfferPrice(
					offerPrice = offerPrices.minBy { it.price },
				),
			)
		}
	}
}
