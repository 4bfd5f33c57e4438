/*
 * Serializable response holding one enabled flag, kept from code shrinking by @Keep.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetWifiEnabledResponse(
    val enabled: Boolean,
)
