/*
 * Carries an insurance id with its status and market, all as plain strings.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class InsuranceResponseDto(
    val insuranceId: String,
    val status: String,
    val market: String
)
