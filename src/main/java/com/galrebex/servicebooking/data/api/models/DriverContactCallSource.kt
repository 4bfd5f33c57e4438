/*
 * Serializable payload holding one optional phone number, null when the input omits it.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DriverContactCallSource(
    val phoneNumber: String? = null
)
