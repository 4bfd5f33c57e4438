/*
 * Identifies an order's partner by code and name, both optional.
 */
package app.dto

data class PartnerDTO(
        val parmaPartnerCode: String? = null,
        val name: String? = null
)
