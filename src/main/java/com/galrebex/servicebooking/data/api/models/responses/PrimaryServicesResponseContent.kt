/*
 * Middle layer that takes PrimaryServices from the services field, between the response and the
 * list.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryServicesResponseContent(private val services: PrimaryServices) {
    fun getServices() = services
}
