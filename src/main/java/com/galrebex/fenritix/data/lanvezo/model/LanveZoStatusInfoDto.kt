/*
 * Serializable status payload whose name and description may both be missing.
 */
package com.galrebex.fenritix.data.lanvezo.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LanveZoStatusInfoDto(
    val name: String?,
    val description: String?
)
