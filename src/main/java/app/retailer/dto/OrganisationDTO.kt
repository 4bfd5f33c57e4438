/*
 * Holds an organisation's name; the field is nullable and defaults to null.
 */
package app.retailer.dto

data class OrganisationDTO(
	val name: String? = null
)
