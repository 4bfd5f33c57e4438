/*
 * Wraps a single partner and carries no other field.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanDataPrivacyDto(val partner: TeltaVanPartnerDto)
