package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep
import com.galrebex.push.registration.PushSettingsData

/**
 * Response holding the push settings.
 */
@Keep
data class PushSettingsResponse(val data: List<PushSettingsData>, val status: Int?)
