/*
 * Describes an offer that is exposed as a Product and compared by value over offer type, name and
 * optional asset URLs.
 */
package merchandise

class BestOffer(val offerType: Offer2, val name: String, val assetUrls: AssetUrls?) : Product {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestOffer) return false

        if (offerType != other.offerType) return false
        if (name != other.name) return false
        if (assetUrls != other.assetUrls) return false

        return true
    }

    override fun hashCode(): Int {
        var result = offerType.hashCode()
        result = 31 * result + name.hashCode()
        // Missing asset URLs hash as 0. This keeps the hash consistent with equals, which treats
        // two null asset URLs as equal.
        result = 31 * result + (assetUrls?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BestOffer(offerType=$offerType, name=$name, assetUrls=$assetUrls)"
    }
}
