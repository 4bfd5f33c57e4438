/*
 * Holds an offer subtitle, its selling points, and a disclaimer that may be null.
 */
package app.insurance

data class InsuranceOfferDetails(
    val offerSubtitle: String,
    val sellingPoints: List<SellingPointItem>,
    val disclaimer: String?,
)
