package se.evtanor.vcc.servicebooking.api.source.xtime.model

import serialization.JsonName

/**
 * Only code is required; type has no default, so callers must pass it.
 */
data class DealerService(
    @field:JsonName("code") val code: String,
    @field:JsonName("type") val type: String?,
    @field:JsonName("price") val price: Price? = null
)
