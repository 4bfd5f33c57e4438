/*
 * Holds currency fields; code and symbol lack defaults and must be passed, even as null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class CurrencySource(
    val id: Long? = null,
    val name: String? = null,
    val code: String?,
    val symbol: String?,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
