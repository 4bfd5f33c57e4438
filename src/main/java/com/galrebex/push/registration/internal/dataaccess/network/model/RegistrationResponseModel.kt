/*
 * Carries a single registration id, which may be null.
 */
package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
data class RegistrationResponseModel(val registrationId: String?)
