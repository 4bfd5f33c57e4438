/*
 * Holds a mileage figure with its unit and an optional type, null by default.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class MileageDto(
    val mileage: Int,
    val unit: String,
    val type: String? = null,
)
