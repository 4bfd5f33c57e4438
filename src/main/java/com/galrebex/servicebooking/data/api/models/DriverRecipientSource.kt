/*
 * Serializable holder for a driver's name, id and photo URL, where every field may be null.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DriverRecipientSource(
    val firstName: String? = null,
    val lastName: String? = null,
    val id: String? = null,
    val photoUrl: String? = null
)
