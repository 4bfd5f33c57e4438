/*
 * Holds checkout screen data as one immutable value; every property has a default, so
 * CheckoutStateData() is an Idle start with terms expanded and no price yet.
 */
package checkout.state

import cart.CartPrice
import cart.LegalDisclaimers
import app.payment3.Document

data class CheckoutStateData(
    val isLoading: Boolean = false,
    val cartPrice: CartPrice? = null,
    val termsOfPurchaseExpanded: Boolean = true,
    val market: String? = null,
    val documents: List<Document> = emptyList(),
    val screenStatus: CheckoutScreenStatus = CheckoutScreenStatus.Idle,
    val legalDisclaimers: LegalDisclaimers? = null,
)
