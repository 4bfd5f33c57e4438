/*
 * Serializable wrapper nesting one required BaseURL under the baseUrl key.
 */
package com.galrebex.featureflags.features.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class GuidesContentPayload(public val baseUrl: BaseURL)
