/*
 * Pairs a whole-number score value with its rating given as text.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanScoreDto(
    val value: Int,
    val rating: String
)
