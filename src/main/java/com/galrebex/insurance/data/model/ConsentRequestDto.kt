/*
 * Pairs a vehicle VIN with an id; both fields are required, non-null strings.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class ConsentRequestDto(
    val vin: String,
    val id: String
)
