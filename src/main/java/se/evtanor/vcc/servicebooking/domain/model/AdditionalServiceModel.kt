/*
 * Holds one additional service's identifiers, price fields, category and disclaimers; only
 * selected is mutable, so it can be toggled in place, and the helper identifies the roadside
 * assistance entry by its id.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class AdditionalServiceModel(
    val id: String? = null,
    val uid: String? = null,
    val description: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val formattedPrice: String? = null,
    val category: String? = null,
    var selected: Boolean = false,
    val superScript: String? = null,
    val priceDisclaimerList: List<PriceDisclaimerModel> = emptyList(),
) {

    companion object {
        const val ROAD_ASSISTANCE = "roadsideassistance"
    }

    fun isRoadAssistance(): Boolean {
        // A null id gives false, and the match is exact and case-sensitive, so
        // "RoadsideAssistance" does not count.
        return id?.contentEquals(ROAD_ASSISTANCE) == true
    }
}
