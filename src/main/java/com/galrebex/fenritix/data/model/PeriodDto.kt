/*
 * Serializable begin/end pair whose snake_case property names become the serialized keys.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PeriodDto(val period_begin: String, val period_end: String)
