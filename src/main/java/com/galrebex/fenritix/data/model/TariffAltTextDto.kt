/*
 * Serializable language-and-text pair; both fields default to null when their key is absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TariffAltTextDto(
    val language: String? = null,
    val text: String? = null
)
