/*
 * Serializable filter step; missing fields default to zero and an empty label.
 */
package com.galrebex.fenritix.data.dynamicfilters.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StepDto(
    val value: Int = 0,
    val label: String = ""
)
