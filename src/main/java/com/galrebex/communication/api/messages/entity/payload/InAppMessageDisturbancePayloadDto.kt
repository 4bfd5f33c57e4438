/*
 * Serializable singleton without fields, so decoding always yields this one instance.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
object InAppMessageDisturbancePayloadDto
