/*
 * Service plan offer state whose defaults mean still loading, with no offer, image or error yet.
 */
package serviceplan

import merchandise.AssetUrls
import merchandise.Offer

data class ServicePlanOfferState(
    val isLoading: Boolean = true,
    val offer: Offer? = null,
    val isError: Boolean = false,
    val imageAsset: AssetUrls? = null,
)
