/*
 * Decoded repair order type: id must be present; the other fields default to null when absent.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class RepairOrderTypeSource(
    val id: Long,
    val category: String? = null,
    val name: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
