package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep

/**
 * Response holding the status and the registration result.
 */
@Keep
data class PushRegistrationResponse(val status: Int, val data: RegistrationResponseModel?)
