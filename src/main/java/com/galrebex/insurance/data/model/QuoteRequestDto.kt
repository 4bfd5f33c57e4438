package com.galrebex.insurance.data.model

import androidx.annotation.Keep

/**
 * Request model for generating an insurance quote.
 */
@Keep
data class QuoteRequestDto(
    val displayOrderId: String,
    val mileage: MileageRequestDto?
)
