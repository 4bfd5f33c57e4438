/*
 * Holds offer state as separate loading and error flags plus nullable offer and image; all fields
 * have defaults.
 */
package app.caltaren

import app.payment3.Document2
import merchandise.AssetUrls
import merchandise.Offer

data class CaltaRenOfferStateData(
    val isLoading: Boolean = false,
    val offer: Offer? = null,
    val documents: List<Document2> = emptyList(),
    val isError: Boolean = false,
    val imageAsset: AssetUrls? = null
)
