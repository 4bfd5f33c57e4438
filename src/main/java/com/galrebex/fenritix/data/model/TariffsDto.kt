/*
 * Serializable root of tariff data: a nullable list of per-EVSE tariff entries.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TariffsDto(
    val evses: List<EvsTariffsDto>?,
)
