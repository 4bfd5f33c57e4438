/*
 * Serializable shape of one limited car record in the fake payload. The four fields with defaults
 * may be omitted from the JSON, while every other field must be present or decoding fails.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import kotlinx.serialization.Serializable

@Serializable
internal data class FakeLimitedCarInformation(
    val vin: String,
    val hasOwner: Boolean,
    val hasAnyPairing: Boolean,
    val supportsAccountLinking: Boolean,
    val remoteControlType: RemoteControlType,
    val market: String,
    val modelName: String,
    val modelYear: String,
    val registrationPlate: String? = null,
    val nickname: String? = null,
    val consumerSoftwareVersion: String? = null,
    val accountLinkCreationOptions: List<AccountLinkCreationOptions> = emptyList(),
)
