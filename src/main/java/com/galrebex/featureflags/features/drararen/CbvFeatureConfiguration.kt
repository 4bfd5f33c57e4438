package com.galrebex.featureflags.features.drararen

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

/**
 * Absent keys decode as false, but an explicit JSON null still yields null.
 */
@Serializable
@Keep
data class CbvFeatureConfiguration(
    val showPaymentDetails: Boolean? = false,
    val showDocuments: Boolean? = false,
    val showPricing: Boolean? = false,
    val showUsedMileage: Boolean? = false,
    val showBankAccount: Boolean? = false,
    val viewSubscriptionInformation: Boolean? = false,
    val viewOrderTracking: Boolean? = false,
)
