/*
 * Holds optional street number, route and sub-locality pieces, each defaulting to null.
 */
package places.model

data class AddressLine1(
    var streetNumber: String? = null,
    var route: String? = null,
    var subLocalityLevel2: String? = null,
    var subLocalityLevel3: String? = null,
    var subLocalityLevel4: String? = null,
)
