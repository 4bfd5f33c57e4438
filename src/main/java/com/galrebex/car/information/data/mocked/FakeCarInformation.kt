/*
 * Holds one car's identity, ownership and linking flags, model details and optional extras as a
 * single serializable value.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any of the first eight fields is missing; the last four fall back to null or
 * an empty list.
 */
@Serializable
data class FakeCarInformation(
    val vin: String,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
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
