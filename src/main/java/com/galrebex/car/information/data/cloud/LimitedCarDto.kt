/*
 * Describes the serialized shape of a limited car record in the car-information API. The @Keep
 * annotation stops code shrinking from removing or renaming this class.
 */
package com.galrebex.car.information.data.cloud

import androidx.annotation.Keep
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LimitedCarDto(
    val vin: String,
    val hasOwner: Boolean,
    val hasAnyPairings: Boolean,
    val market: String,
    val modelName: String,
    val modelYear: String,
    val remoteControlType: String?,
    val supportsAccountLinking: Boolean,
    val accountLinkCreationOptions: List<AccountLinkCreationOptions>?,
)
