/*
 * Module-internal wrapper whose required valetDriverContactCapabilities key decodes into a
 * ContactCapabilitiesSource.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class ContactCapabilitiesContent(
    val valetDriverContactCapabilities: ContactCapabilitiesSource
)
