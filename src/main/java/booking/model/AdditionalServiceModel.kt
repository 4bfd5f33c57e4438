package booking.model

/**
 * @param id (nullable) The id of a service item.
 * @param uid (nullable) The uid of a service item.
 * @param description (nullable) The description of a service item.
 * @param price (nullable) The price of a service item.
 * @param priceInfo (nullable) The price info of a service item.
 * @param formattedPrice (nullable) The formatted price of a service item.
 * @param category (nullable) The category of a service item.
 * @param priceDisclaimerList The price disclaimers of a service item.
 */
data class AdditionalServiceModel(
    val id: String? = null,
    val uid: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val formattedPrice: String? = null,
    val category: String? = null,
    var selected: Boolean = false,
    val priceDisclaimerList: List<PriceDisclaimerModel> = emptyList()
) {

    /**
     * An empty companion lets extension functions be declared on AdditionalServiceModel itself
     * rather than on an instance.
     */
    companion object

    fun isRoadsideAssistance(): Boolean {
        // The match is exact and case-sensitive, and a null id gives false instead of throwing.
        return id != null && id.contentEquals("roadsideassistance")
    }
}
