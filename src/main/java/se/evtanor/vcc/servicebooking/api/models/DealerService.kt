/*
 * Holds one dealer service's name, code, price and comment.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * All fields default to null, so DealerService() builds an empty service.
 */
data class DealerService(
    val name: String? = null,
    val code: String? = null,
    val price: Price? = null,
    val comment: String? = null
)
