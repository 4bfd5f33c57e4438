package com.galrebex.featureflags.features.servicebooking

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The feature flag model for saving user data.
 * @param customerInformationSupport value of the "customer_information_support" field
 */

@Serializable
@Keep
data class UserSaveDataConfigModel(
    @SerialName("customer_information_support")
    val customerInformationSupport: String,
)
