/*
 * Holds a repair order type; id is required and all other fields default to null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class RepairOrderTypeSource(
    val id: Long,
    val category: String? = null,
    val name: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
