/*
 * Serializable payload with an optional phone number and body header, each null when absent.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DriverContactTextSource(
    val phoneNumber: String? = null,
    val bodyHeader: String? = null
)
