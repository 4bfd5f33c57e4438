/*
 * Serializable error record holding a code, a title and a detail text.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ErrorDto(
    val code: String,
    val title: String,
    val detail: String,
)
