/*
 * Outer envelope: the "data" key holds ValetCustomerProfileContent, which in turn holds the
 * profile.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class ValetCustomerProfileResponse(
    val data: ValetCustomerProfileContent
)
