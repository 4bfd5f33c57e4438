/*
 * Carries one warranty's type, name and date strings; only endDate may be null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VolviaWarrantyDto(
    val warrantyType: String = "",
    val name: String = "",
    val startDate: String = "",
    val endDate: String? = null,
)
