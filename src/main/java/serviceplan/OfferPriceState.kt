/*
 * States for an offer price view: content with a starting price, the plus-plan flag and an
 * optional image, or error, or loading.
 */
package serviceplan

import com.galrebex.torravan.utils.TextData
import payment.ui2.AssetUrlsUi

sealed interface OfferPriceState {
    data class Content(
        val startingPriceTextData: TextData,
        val isServicePlanPlusAvailable: Boolean,
        val imageAssetUi: AssetUrlsUi?,
    ) : OfferPriceState

    data object Error : OfferPriceState
    data object Loading : OfferPriceState
}
