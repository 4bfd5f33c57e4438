/*
 * Pairs an integer status with registration data that may be null, so readers must check it.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
internal data class PushRegistrationResponse(
    val status: Int,
    val data: RegistrationResponseModel?
)
