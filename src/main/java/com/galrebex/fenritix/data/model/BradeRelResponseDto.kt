/*
 * Pairs a required status with a data block that may be null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BradeRelResponseDto(
    val status: BradeRelStatus,
    val data: BradeRelData?
)
