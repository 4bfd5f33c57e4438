/*
 * Outermost decoded response; its single data field nests AcceptUserConsentContent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class AcceptUserConsentResponse(

    val data: AcceptUserConsentContent

)
