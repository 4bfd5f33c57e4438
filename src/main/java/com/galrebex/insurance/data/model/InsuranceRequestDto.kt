/*
 * Names a quote and a list of add-on ids; an empty list carries no add-ons.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class InsuranceRequestDto(
    val quoteId: String,
    val addonIds: List<String>
)
