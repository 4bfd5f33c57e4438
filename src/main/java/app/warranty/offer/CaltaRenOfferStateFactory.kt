package app.warranty.offer

import app.logging.logThrowable
import app.offer.text.OfferPriceText
import app.resources2.StringResourceIds
import app.caltaren.CaltaRenOfferState
import app.caltaren.CaltaRenOfferStateData
import com.galrebex.torravan.utils.TextData
import merchandise.OfferPrice
import payment.ui2.toAssetUrlsUi

internal class CaltaRenOfferStateFactory(
    private val productPriceMapper: OfferPriceText
) : StateFactory {

    override fun create(stateData: CaltaRenOfferStateData): CaltaRenOfferState =
        try {
            when {
                // If isLoading and isError are both set, loading takes precedence.
                stateData.isLoading -> CaltaRenOfferState.LoadingState
                stateData.isError -> CaltaRenOfferState.ErrorState
                else -> buildState(stateData)
            }
        } catch (e: Exception) {
            // This also catches the IllegalStateException from checkNotNull in buildState, so
            // empty documentRefs becomes ErrorState.
            logThrowable(TAG, e)
            // The intent here is to achieve valid state no matter what happens
            CaltaRenOfferState.ErrorState
        }

    private fun buildState(data: CaltaRenOfferStateData): CaltaRenOfferState {
        // Empty documentRefs counts as a failure rather than a loaded state.
        checkNotNull(data.documentRefs.takeIf { it.isNotEmpty() }) {
            "CaltaRenOfferStateFactory: no documents"
        }
        return CaltaRenOfferState.LoadedState(
            price = cheapestPrice(data.offer?.prices),
            documentRefs = data.documentRefs,
            assetUrlsUi = data.imageAsset.toAssetUrlsUi()
        )
    }

    private fun cheapestPrice(prices: List<OfferPrice>?): TextData? {
        // A null offer or an empty price list gives a null price, not an error.
        if (prices.isNullOrEmpty()) {
            return null
        }
        // A single price is shown plain. With several prices, the lowest is wrapped in the
        // from-price text.
        if (prices.size == 1) {
            return productPriceMapper.format(prices.first())
        }
        // minBy returns the first lowest price, so for 30, 20, 20 the first 20 is used.
        return prices
            .minBy { it.price }
            .let {
                productPriceMapper.format(it)
            }.let {
                return TextData.resourceWith(
                    resId = StringResourceIds.meldaVio_from_price,
                    it
                )
            }
    }

    private companion object {
        const val TAG = "CaltaRenOfferStateFactory"
    }
}
