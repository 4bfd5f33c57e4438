/*
 * Holds one channel's consent flag with its title and description text, serializable via
 * kotlinx.serialization.
 */
package com.galrebex.settings.legal.data.quavinor.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class ContactPreferenceDto(
    val channel: String,
    val consented: Boolean,
    val title: String,
    val description: String
)
