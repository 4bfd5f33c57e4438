/*
 * Holds one customer-to-vehicle link decoded from the remote API by kotlinx.serialization, with
 * the linked vehicle nested as an AccountVehicle.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only isAppUserAlsoSubscriber and nickName accept null; the other fields have no defaults, so a
 * missing key fails decoding.
 */
@Keep
@Serializable
internal data class CustomerVehicleRelation(
    val account: String,
    val accountId: String,
    val accountVehicleRelation: String,
    val customerVehicleRelationId: Long,
    val isAppUserAlsoSubscriber: Boolean?,
    val nickName: String?,
    val pushSettings: String,
    val status: String,
    val username: String,
    val vehicle: AccountVehicle
)
