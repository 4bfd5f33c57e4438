/*
 * Serializable pair of a language code and a direction text.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DirectionDto(val language: String, val text: String)
