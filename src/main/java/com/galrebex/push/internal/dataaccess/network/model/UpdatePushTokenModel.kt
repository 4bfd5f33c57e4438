/*
 * Carries only a push token string, with no device or app fields.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep

@Keep
internal data class UpdatePushTokenModel(
    val pushToken: String
)
