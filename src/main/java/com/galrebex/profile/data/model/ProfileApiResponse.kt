package com.galrebex.profile.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Envelope of the account profile API; the payload is under "data".
 */
@Keep
@Serializable
data class ProfileApiResponse<T>(val data: T)
