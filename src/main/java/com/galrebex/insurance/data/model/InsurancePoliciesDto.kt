/*
 * Holds an active and a pending policy, and either or both may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class InsurancePoliciesDto(
    val active: InsurancePolicyDto?,
    val pending: InsurancePolicyDto?
)
