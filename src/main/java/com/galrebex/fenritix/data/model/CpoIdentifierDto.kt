/*
 * Serializable key/value pair of strings; either field stays null when missing from the input.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CpoIdentifierDto(
    val key: String? = null,
    val value: String? = null
)
