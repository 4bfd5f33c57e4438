/*
 * Holds the drararen feature's display flags as nullable booleans, each false when its key is
 * absent.
 */
package com.galrebex.featureflags.features.drararen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import androidx.annotation.Keep

/**
 * Keys missing from the input fall back to false, but an explicit null decodes as null, so readers
 * must handle null separately; keys without SerialName match the property names.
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
    // Read by order tracking (OrderTracking.Configuration); the remote key of the COVID-19 notice.
    @SerialName("covid_19_disclaimer") val covid19Disclaimer: Boolean? = false,
    val showOccurredDate: Boolean? = false,
)
