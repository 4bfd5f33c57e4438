/*
 * Holds a consent id, a vin and a yes-or-no answer together.
 */
package com.galrebex.teltavan.data.model.request

import androidx.annotation.Keep

@Keep
data class TeltaVanConsentRequestDto(
    val consentId: String,
    val vin: String,
    val answer: Boolean
)
