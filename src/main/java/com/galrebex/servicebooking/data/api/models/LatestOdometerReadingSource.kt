/*
 * Holds one odometer reading for kotlinx.serialization; the unit is kept as a separate string
 * beside the value, and only id is required.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LatestOdometerReadingSource(
    val id: Long,
    val vehicleId: Long? = null,
    val value: Long? = null,
    val unit: String? = null,
    val takenById: Long? = null,
    val takenByType: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
