/*
 * Outer envelope whose "data" object is decoded into DealershipByParmaCodeContent.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class DealershipByParmaCodeResponse(
    val data: DealershipByParmaCodeContent
)
