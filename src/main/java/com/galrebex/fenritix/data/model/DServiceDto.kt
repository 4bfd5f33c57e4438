/*
 * Holds one service record decoded by kotlinx.serialization, with every field nullable and
 * defaulting to null so that keys missing from the input decode without error. Nested identifier
 * lists, the fee and the vehicle decode through their own DTO types.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DServiceDto(
    val allowedActions: String? = null,
    val cancellationPeriodRecurrence: String? = null,
    val cardNumber: String? = null,
    val cardState: String? = null,
    val code: String? = null,
    val cpoIdentifiers: List<CpoIdentifierDto>? = null,
    val cpoNewCustomer: Boolean? = null,
    val externalReferenceId: String? = null,
    val freeUntil: Long? = null,
    val groupCode: String? = null,
    val id: String? = null,
    val manageExternally: Boolean? = null,
    val minimumEndDate: Long? = null,
    val minimumPeriodRecurrence: String? = null,
    val nextPossibleCancellationDate: Long? = null,
    val state: String? = null,
    val subscriptionFee: SubscriptionFeeDto? = null,
    val type: String? = null,
    val vehicle: DVehicleDto? = null,
    val version: Int? = null,
    val vin: String? = null
)
