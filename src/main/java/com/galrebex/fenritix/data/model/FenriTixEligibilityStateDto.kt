package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Contracts, customerInfo and userStatus have defaults, so they may be missing from the payload;
 * userStatus becomes empty.
 */
@Keep
@Serializable
data class FenriTixEligibilityStateDto(
    val contracts: List<ContractDto>? = null,
    val customerInfo: CustomerInfoDto? = null,
    val email: String?,
    val userStatus: String = "",
    val hasRfid: Boolean?,
    val hasPaymentOption: Boolean?,
    val hasDebt: Boolean?,
    val hasActiveDiscounts: Boolean?,
    val hasInvoice: Boolean?
)
