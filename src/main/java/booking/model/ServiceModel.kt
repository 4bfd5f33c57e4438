/*
 * Holds one bookable item's texts, price and selection flag, and classifies it by its type string.
 */
package booking.model

data class ServiceModel(
    val code: String? = null,
    var type: String? = null,
    var title: String? = null,
    var formattedTitle: String = "",
    var description: String? = null,
    var longDescription: String? = null,
    val price: String? = null,
    val formattedPrice: String = "",
    var priceInfo: String? = null,
    val currency: String? = null,
    var selected:Boolean = false,
    val duration: String? = null,
    val priceDisclaimerList: List<PriceDisclaimerModel> = emptyList()
) {
    /**
     * A null type compares unequal rather than throwing, and matching is case-sensitive, so both
     * checks return false for null.
     */
    fun isService() = type.contentEquals("service")
    fun isRepair() = type.contentEquals("repair")
}
