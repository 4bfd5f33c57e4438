/*
 * Wraps a single push token string in a kotlinx-serializable model.
 */
package com.galrebex.push.registration.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class PushTokenUpdateModel(
    val pushToken: String,
)
