/*
 * Carries an offer name, the chosen price and an optional invoice id, and compares them by value
 * across all three fields.
 */
package merchandise

class OfferAnalyticsRequest(val offerName: String, val offerPrice: OfferPrice, val invoiceId: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferAnalyticsRequest) return false

        if (offerName != other.offerName) return false
        if (offerPrice != other.offerPrice) return false
        if (invoiceId != other.invoiceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerName.hashCode()
        result = 31 * result + offerPrice.hashCode()
        // A missing invoice id hashes as 0. This matches equals, which treats two null invoice ids
        // as the same.
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfferAnalyticsRequest(offerName=$offerName, offerPrice=$offerPrice, invoiceId=$invoiceId)"
    }
}
