/*
 * Pairs one partner with the list of terms that belong to it.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanConsentDescriptionDto(
    val partner: TeltaVanPartnerDto,
    val terms: List<TeltaVanTermDto>
)
