/*
 * Product page button choices; each subtype passes a fixed test tag to the base.
 */
package app.productdetail

sealed class ProductButtonAction(
    val testTag: String,
) {
    data class FindRetailer(
        val url: String,
    ) : ProductButtonAction("hep_pdp_find_retailer_btn")

    data object Next : ProductButtonAction("hep_pdp_next_btn")
}
