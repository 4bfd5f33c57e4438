/*
 * Pairs an integer status with nested registration data for kotlinx serialization.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class PushRegistrationResponse(
    val status: Int,
    val data: PushRegistrationResponseData,
)
