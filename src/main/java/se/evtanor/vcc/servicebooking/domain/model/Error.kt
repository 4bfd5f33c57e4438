package se.evtanor.vcc.servicebooking.domain.model

import af.c_2

/**
 * metaInfo is tagged "meta", so renaming the property does not change that key.
 */
data class Error(
        @field:c_2("code") val code: String,
        @field:c_2("message") val message: String? = null,
        @field:c_2("meta") val metaInfo: MetaInfo? = null
)
