/*
 * One retailer location with its addresses, contact details and coordinates; latitude and
 * longitude are held as strings and never parsed here.
 */
package app.retailer.dto

data class RetailerFacilityDTO(
	val addresses: List<RetailerAddressDTO> = emptyList(),
	val generalContactEmail: String? = null,
	val parmaPartnerCode: String? = null,
	val phone: String? = null,
	val latitude: String? = null,
	val longitude: String? = null
)
