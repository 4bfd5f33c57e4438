package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * There are code values used within this dto, which can have human-readable translations available.
 */
@Keep
@Serializable
data class DictionaryValueDto(val code: String, val showName: String)
