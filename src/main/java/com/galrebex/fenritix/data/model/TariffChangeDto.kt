/*
 * Serializable tariff change record; missing fields decode as null through their defaults.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TariffChangeDto(
    val tariffId: String? = null,
    val validFrom: Long? = null,
)
