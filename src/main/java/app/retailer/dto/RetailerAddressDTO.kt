/*
 * Flat postal address with up to four address lines; every field is optional and defaults to null,
 * so a partial address is still a valid value.
 */
package app.retailer.dto

data class RetailerAddressDTO(
	val addressLine1: String? = null,
	val addressLine2: String? = null,
	val addressLine3: String? = null,
	val addressLine4: String? = null,
	val city: String? = null,
	val countryCode: String? = null,
	val countryName: String? = null,
	val district: String? = null,
	val languageCode: String? = null,
	val postalCode: String? = null,
	val state: String? = null
)
