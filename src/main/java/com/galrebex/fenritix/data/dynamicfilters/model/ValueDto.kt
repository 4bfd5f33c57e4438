/*
 * Serializable id-and-label pair; either field missing from the input decodes as an empty string.
 */
package com.galrebex.fenritix.data.dynamicfilters.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class ValueDto(
    val id: String = "",
    val label: String = "",
)
