/*
 * Pairs a category and channel with a consent flag, omitting ContactPreferenceDto's title and
 * description.
 */
package com.galrebex.settings.legal.data.quavinor.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class PutContactPreferenceDto(
    val category: String,
    val channel: String,
    val consented: Boolean
)
