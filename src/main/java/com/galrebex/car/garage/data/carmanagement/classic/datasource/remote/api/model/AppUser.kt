/*
 * Holds a user decoded with kotlinx.serialization; accountVehicleRelations, firstName and lastName
 * are non-null without defaults, so decoding fails if any is null or missing.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class AppUser(
    val account: String?,
    val accountId: String?,
    val accountVehicleRelations: List<AccountVehicleRelation>,
    val firstName: String,
    val lastName: String,
    val username: String?
)
