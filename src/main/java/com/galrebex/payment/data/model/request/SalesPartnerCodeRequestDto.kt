/*
 * Wraps one sales partner code; @Keep preserves it through code shrinking.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
data class SalesPartnerCodeRequestDto(
    val salesPartnerCode: String,
)
