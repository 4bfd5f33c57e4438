/*
 * Serializable unit and value pair, both kept as nullable strings.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EnergyDto(
	val unit: String?,
	val value: String?,
)
