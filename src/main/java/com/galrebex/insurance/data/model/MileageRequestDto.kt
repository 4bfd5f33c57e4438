package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Request model for quote generation mileage parameter.
 */
@Keep
data class MileageRequestDto(
    val value: Int,
    val unit: String
)
