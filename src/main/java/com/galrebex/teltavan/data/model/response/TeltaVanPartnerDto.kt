/*
 * Identifies a partner by id, name and legal name, and only its variant may be null.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanPartnerDto(
    val partnerId: String,
    val partnerName: String,
    val partnerLegalName: String,
    val partnerVariant: String?
)
