/*
 * Describes an offer by its optional free trial, name, list of prices and start date. Two offers
 * are equal only when all four fields match.
 */
package merchandise

import java.time.LocalDate

/**
 * Offer details.
 */
class Offer(
    val freeTrial: TrialDuration?,
    val name: String,
    val prices: List<OfferPrice>,
    val startDate: LocalDate
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Offer) return false

        if (freeTrial != other.freeTrial) return false
        if (name != other.name) return false
        // List equality compares elements in order, so the same prices in a different order make
        // two offers unequal.
        if (prices != other.prices) return false
        if (startDate != other.startDate) return false

        return true
    }

    override fun hashCode(): Int {
        // With no free trial, the hash starts at 0 before the other three fields are mixed in with
        // factor 31.
        var result = freeTrial?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + prices.hashCode()
        result = 31 * result + startDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "Offer(freeTrial=$freeTrial, name=$name, prices=$prices, startDate=$startDate)"
    }
}
