/*
 * Serializable filter dictionary: a name plus an optional list of values, null when the field is
 * absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FilterDictionaryDto(
    val dictionaryName: String,
    val dictionaryValue: List<DictionaryValueDto>? = null
)
