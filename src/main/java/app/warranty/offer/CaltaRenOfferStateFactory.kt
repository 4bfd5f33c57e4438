/*
 * Turns CaltaRenOfferStateData into a CaltaRenOfferState. create picks Loading or Error from the
 * data's flags and otherwise calls buildState. buildState requires non-empty documents and uses
 * cheapestPrice to format the lowest offer price through the injected OfferPriceText. Any
 * Exception on that path is logged under TAG and becomes Error, so create returns a state instead
 * of throwing it.
 */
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
            // Order matters: when both isLoading and isError are set, the result is Loading.
            when {
                stateData.isLoading -> CaltaRenOfferState.Loading
                stateData.isError -> CaltaRenOfferState.Error
                else -> buildState(stateData)
            }
        } catch (e: Exception) {
            // This also catches the IllegalStateException from checkNotNull in buildState, so
            // empty documents becomes Error.
            logThrowable(TAG, e)
            // The intent here is to achieve valid state no matter what happens
            CaltaRenOfferState.Error
        }

    private fun buildState(data: CaltaRenOfferStateData): CaltaRenOfferState {
        // Empty documents counts as a failure rather than a loaded state.
        checkNotNull(data.documents.takeIf { it.isNotEmpty() }) {
            "CaltaRenOfferStateFactory: no documents"
        }
        return CaltaRenOfferState.Data(
            formattedBestPrice = cheapestPrice(data.offer?.prices),
            documents = data.documents,
            imageAssetUi = data.imageAsset.toAssetUrlsUi()
        )
    }

    /**
     * A missing or empty price list returns null, so the Data state then has no formatted price.
     */
    private fun cheapestPrice(prices: List<OfferPrice>?): TextData? {
        if (prices.isNullOrEmpty()) {
            return null
        }
        // A single price is formatted as it is, without the meldaVio_from_price wrapper.
        if (prices.size == 1) {
            return productPriceMapper.format(prices.first())
        }
        // With several prices the lowest one is used, and on ties minBy keeps the first; for
        // example, prices 30 and 20 give the formatted 20 inside the meldaVio_from_price resource.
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
