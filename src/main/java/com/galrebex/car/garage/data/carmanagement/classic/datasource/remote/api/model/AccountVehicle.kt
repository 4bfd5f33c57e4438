/*
 * Holds one vehicle record for kotlinx.serialization; every field is nullable, and @Keep stops
 * code shrinking from removing it.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class AccountVehicle(
    val model: String?,
    val modelYear: String?,
    val registrationNumber: String?,
    val simpleColour: String?,
    val vehicle: String?,
    val vehicleId: String?,
)
