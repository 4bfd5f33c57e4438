/*
 * Response wrapper holding a single postal code result, eligible, which may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class InsuranceZipCodeResponseDto(
    val eligible: PostalCodeDto?,
)
