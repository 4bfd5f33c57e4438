/*
 * Request body that carries only the VIN for a consent save.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class SaveConsentRequestDto(
    val vin: String
)
