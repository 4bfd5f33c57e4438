/*
 * Groups the warranty and insurance lists; both parameters default to null, so an empty instance
 * needs no arguments.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VolviaDto(
    val warranties: List<VolviaWarrantyDto>? = null,
    val insurances: List<VolviaInsuranceDto>? = null,
)
