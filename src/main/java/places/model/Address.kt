/*
 * Mutable holder for a postal address whose fields are all optional and default to null.
 */
package places.model

data class Address(
    var locality: String? = null,
    var country: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var administrativeArea: String? = null,
    var dependentLocality: String? = null,
    var postalCode: String? = null
)
