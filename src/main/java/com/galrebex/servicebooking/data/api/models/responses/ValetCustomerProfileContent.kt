/*
 * Decodes an object whose valetCustomerProfile key holds a UserSource; the property is non-null
 * with no default, so decoding fails when it is absent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.UserSource
import kotlinx.serialization.Serializable

@Serializable
data class ValetCustomerProfileContent (
    val valetCustomerProfile: UserSource
)
