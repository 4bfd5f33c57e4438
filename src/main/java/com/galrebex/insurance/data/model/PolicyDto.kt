/*
 * Describes one policy's number, type, status and validity dates, all as strings.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PolicyDto(
    val policyNumber: String,
    val type: String,
    val status: String,
    val validFrom: String,
    val validTo: String
)
