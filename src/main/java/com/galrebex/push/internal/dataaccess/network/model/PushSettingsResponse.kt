/*
 * Wraps a settings list that is never null with a status that may be null.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep
import com.galrebex.push.PushSettingsData

@Keep
internal data class PushSettingsResponse(
    val data: List<PushSettingsData>,
    val status: Int?
)
