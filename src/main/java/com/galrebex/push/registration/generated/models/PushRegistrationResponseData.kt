/*
 * Holds the registration identifier string nested inside PushRegistrationResponse as its data.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class PushRegistrationResponseData(
    val registrationId: String,
)
