/*
 * Represents offer state either as loaded data, with nullable price text and image, or as Loading
 * or Error.
 */
package app.caltaren

import app.payment3.Document2
import com.galrebex.torravan.utils.TextData
import payment.ui2.AssetUrlsUi

sealed interface CaltaRenOfferState {
    data class Data(
        val formattedBestPrice: TextData?,
        val documents: List<Document2>,
        val imageAssetUi: AssetUrlsUi?
    ) : CaltaRenOfferState
    data object Loading: CaltaRenOfferState
    data object Error: CaltaRenOfferState
}
