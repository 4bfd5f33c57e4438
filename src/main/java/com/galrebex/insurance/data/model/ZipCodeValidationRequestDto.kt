/*
 * Wraps a single postal code string as a validation request body.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class ZipCodeValidationRequestDto(val postalCode: String)
