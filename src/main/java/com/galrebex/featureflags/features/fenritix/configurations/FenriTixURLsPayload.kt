/*
 * A serializable wrapper that nests the per-environment base URLs under a baseUrl key.
 */
package com.galrebex.featureflags.features.fenritix.configurations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class FenriTixURLsPayload(
    val baseUrl: BaseURL,
)
