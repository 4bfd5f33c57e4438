/*
 * Serializable wrapper whose registerValetCustomer field holds the decoded ValetCustomerResponse.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class RegisterValetCustomerContent(
    val registerValetCustomer: ValetCustomerResponse
)
