/*
 * Decodes a valet customer object, mapping the JSON key "__typename" to typeName, which may be
 * null, and the valetCustomer key to a UserSource.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.UserSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
 data class ValetCustomerResponse (
    @SerialName("__typename")
    val typeName: String?,
    val valetCustomer: UserSource,
)
