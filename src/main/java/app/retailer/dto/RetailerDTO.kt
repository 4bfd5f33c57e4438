/*
 * Top-level retailer record: facilities and partner names default to empty lists, and organisation
 * defaults to null.
 */
package app.retailer.dto

data class RetailerDTO(
	val facilities: List<RetailerFacilityDTO> = emptyList(),
	val partnerNames: List<PartnerNameDTO> = emptyList(),
	val organisation: OrganisationDTO? = null
)
