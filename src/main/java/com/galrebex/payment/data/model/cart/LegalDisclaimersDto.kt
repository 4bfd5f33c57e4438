/*
 * Groups disclaimer entries, each a single string wrapped in EvlaLioDto.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
internal data class LegalDisclaimersDto(val disclaimers: List<EvlaLioDto>)
