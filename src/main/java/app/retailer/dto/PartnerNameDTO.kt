/*
 * Pairs a partner name with its language code; both are optional and default to null.
 */
package app.retailer.dto

data class PartnerNameDTO(
	val languageCode: String? = null,
	val name: String? = null
)
