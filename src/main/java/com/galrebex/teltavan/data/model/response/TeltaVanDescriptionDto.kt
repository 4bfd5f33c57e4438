/*
 * Combines a partner with an admin flag, a consent id and a status string.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanDescriptionDto(
    val partner: TeltaVanPartnerDto,
    val isAdmin: Boolean,
    val consentId: String,
    val status: String
)
