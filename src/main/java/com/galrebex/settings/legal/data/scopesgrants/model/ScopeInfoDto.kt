/*
 * Serializable wire shape of one scope's name and description, nested in ClientGrantDto.
 */
package com.galrebex.settings.legal.data.scopesgrants.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class ScopeInfoDto(
    val name: String,
    val description: String,
)
