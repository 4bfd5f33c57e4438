/*
 * Payload decoded from a push's accountLinking JSON field, holding the vehicle VIN and the event
 * name.
 */
package com.galrebex.push.accountlinking

import kotlinx.serialization.Serializable

@Serializable
data class AccountLinkingEvent(
    val vin: String,
    val event: String,
)
