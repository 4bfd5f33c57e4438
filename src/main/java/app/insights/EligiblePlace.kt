/*
 * Describes a place by id, optional alias, optional coordinates and a site flag, with value
 * equality over all four fields.
 */
package app.insights

class EligiblePlace(
    val id: String,
    val alias: String?,
    val coordinates: Coordinates?,
    val isSite: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligiblePlace) return false

        if (id != other.id) return false
        if (alias != other.alias) return false
        if (coordinates != other.coordinates) return false
        if (isSite != other.isSite) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null alias or null coordinates adds 0 to the hash, and in equals null matches only
        // null, so a place with no alias differs from one with any alias.
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + isSite.hashCode()
        return result
    }

    override fun toString(): String {
        return "EligiblePlace(id=$id, alias=$alias, coordinates=$coordinates, isSite=$isSite)"
    }
}
