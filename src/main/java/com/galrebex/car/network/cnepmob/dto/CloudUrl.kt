/*
 * Serializable pair of a name and a URL, kept through code shrinking.
 */
package com.galrebex.car.network.cnepmob.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CloudUrl(
    val name: String,
    val url: String
)
