/*
 * Serializable model of two string settings, read from snake_case JSON keys set by @SerialName.
 */
package com.galrebex.featureflags.features.servicebooking

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DisplayInfoFromUserProfileConfigModel(
    @SerialName("preferred_dealer_in_support")
    val preferredDealerInSupport: String,
    @SerialName("customer_information_support")
    val customerInformationSupport: String,
)
