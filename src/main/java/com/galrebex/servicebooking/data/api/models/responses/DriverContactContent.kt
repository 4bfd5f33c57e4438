/*
 * Holds the driver contact details found under a response's valetContactDriver key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class DriverContactContent(
    val valetContactDriver: DriverContactSource
)
