/*
 * Holds one non-null flag saying whether the insurance offer is eligible.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class InsuranceOfferEligibilityResponseDto(
    val eligible: Boolean
)
