package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep

/**
 * Generic response carrying only a status.
 */
@Keep
class PushGenericResponse(
    val status: Int
)
