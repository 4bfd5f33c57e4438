package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * The custom payload of an in-app message
 */
@Serializable
public data class InAppCustomPayload(public val customPayload: InAppCustomPayloadCustomPayload? = null)
