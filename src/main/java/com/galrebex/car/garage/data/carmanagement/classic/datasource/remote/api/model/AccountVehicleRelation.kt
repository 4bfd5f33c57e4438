/*
 * Holds one account-to-vehicle link decoded with kotlinx.serialization; every field is nullable,
 * so each accepts a JSON null.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class AccountVehicleRelation(
    val nickname: String?,
    val relation: String?,
    val status: String?,
    val vehicle: AccountVehicle?
)
