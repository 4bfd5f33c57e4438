/*
 * Holds one optional car registration authority URL string, which is allowed to be null.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class MarketInformationDto(
    val carRegistrationAuthorityUrl: String?,
)
