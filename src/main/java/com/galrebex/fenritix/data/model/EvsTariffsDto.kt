/*
 * Serializable pairing of an optional uid with an optional list of connector tariff entries.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EvsTariffsDto(
    val uid: String?,
    val connectors: List<ConnectorTariffDto>?,
)
