/*
 * Serializable registration reply in which each field has a default, so missing JSON keys decode
 * to empty strings or null params.
 */
package com.galrebex.communication.api.token.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class DeviceTokenRegistrationResponseDto(
    val msg: String = "",
    val code: String = "",
    val params: Map<String, String>? = null,
)
