package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Response model for order valid endpoint.
 */
@Keep
data class OrderValidResponseDto(
    val orderValid: Boolean
)
