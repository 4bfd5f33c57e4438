/*
 * Top-level response whose data field decodes into the content wrapper, which in turn holds the
 * success flag.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateValetPushRegistrationResponse(
    val data: UpdateValetPushRegistrationContent,
)
