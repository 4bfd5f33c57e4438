/*
 * Describes one bookable service item with display text, price data, selection state and
 * disclaimers; its type decides whether it counts as maintenance or repair.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class ServiceModel(
    val code: String? = null,
    var type: String? = null,
    var title: String? = null,
    var formattedTitle: String = "",
    var description: String? = null,
    var longDescription: String? = null,
    val price: String? = null,
    val formattedPrice : String = "",
    var priceInfo: String? = null,
    val currency: String? = null,
    var selected: Boolean = false,
    val duration: String? = null,
    val superScript: String? = null,
    val priceDisclaimerList : List<PriceDisclaimerModel> = emptyList()
) {
    /**
     * True only when type exactly matches "service", case-sensitively; a null type gives false.
     * Because type is a var, the answer can change after construction.
     */
    fun isMaintenance(): Boolean {
        return type?.contentEquals("service") ?: (false)
    }

    /**
     * Same rule for "repair"; any other or null type makes both checks false.
     */
    fun isRepair(): Boolean {
        return type?.contentEquals("repair") ?: (false)
    }
}
