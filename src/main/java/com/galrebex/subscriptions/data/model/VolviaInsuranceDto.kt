/*
 * Carries one insurance policy's number, name and date strings, all defaulting to empty.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class VolviaInsuranceDto(
    val policyNumber: String = "",
    val name: String = "",
    val startDate: String = "",
    val endDate: String = "",
)
