package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep

/**
 * Represents the body for updating the push token.
 */
@Keep
data class UpdatePushTokenModel(val pushToken: String)
