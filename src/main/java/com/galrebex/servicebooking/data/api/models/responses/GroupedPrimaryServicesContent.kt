/*
 * Serializable layer that maps the services key onto a GroupedPrimaryServices object.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class GroupedPrimaryServicesContent(val services: GroupedPrimaryServices)
