/*
 * Policy record whose fields are all non-null strings, with start and expiry dates kept as
 * unparsed text.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
internal data class InsurancePolicyDto(
    val policyId: String,
    val policyType: String,
    val policyStatus: String,
    val startDate: String,
    val expiryDate: String
)
