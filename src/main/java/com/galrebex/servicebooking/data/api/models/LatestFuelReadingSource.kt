/*
 * Holds one fuel reading for kotlinx.serialization; only id is required, and any other absent
 * field decodes as null.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class LatestFuelReadingSource(
    val id: Long,
    val value: Long? = null,
    val takenById: Long? = null,
    val takenByType: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
