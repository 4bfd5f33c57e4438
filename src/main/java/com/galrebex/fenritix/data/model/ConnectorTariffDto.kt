/*
 * Pairs a nullable id and PriceDto; with no defaults, both keys must still be present when
 * decoded, though either may be null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ConnectorTariffDto(
    val id: String?,
    val price: PriceDto?,
)
