/*
 * Holds the single isValid flag returned for a postal code check.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class ZipCodeValidationResponseDto(val isValid: Boolean)
