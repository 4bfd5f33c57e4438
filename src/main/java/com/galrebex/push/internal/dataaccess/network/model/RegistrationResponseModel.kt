/*
 * Holds the registration id nested in PushRegistrationResponse; the id itself may be null.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
internal data class RegistrationResponseModel(
    val registrationId: String?
)
