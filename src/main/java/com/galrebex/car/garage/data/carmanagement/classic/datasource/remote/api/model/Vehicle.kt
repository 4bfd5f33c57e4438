/*
 * Serializable remote vehicle model in which only vehicleId may be null and account relations
 * arrive as plain strings.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class Vehicle(
    val attributes: String,
    val status: String,
    val vehicleAccountRelations: List<String>,
    val vehicleId: String?
)
