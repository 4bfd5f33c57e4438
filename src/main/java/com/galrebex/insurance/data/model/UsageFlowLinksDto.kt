/*
 * Holds two non-null link strings, one for the insurance policy and one for claims.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class UsageFlowLinksDto(
    val insurancePolicyLink: String,
    val insuranceClaimLink: String,
)
