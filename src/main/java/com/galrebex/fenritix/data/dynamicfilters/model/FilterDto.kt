/*
 * Serializable filter entry; absent fields take the listed defaults, and missing steps or values
 * stay null rather than empty.
 */
package com.galrebex.fenritix.data.dynamicfilters.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FilterDto(
    val id: String = "",
    val type: String = "",
    val header: String = "",
    val active: Boolean = false,
    val steps: List<StepDto>? = null,
    val values: List<ValueDto>? = null,
    val text: String = ""
)
