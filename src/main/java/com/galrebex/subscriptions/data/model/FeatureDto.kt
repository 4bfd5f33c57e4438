/*
 * Describes one feature, with a required title and an optional description and media.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class FeatureDto(
    val title: String,
    val description: String?,
    val media: MediaDto?
)
