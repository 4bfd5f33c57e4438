package com.galrebex.push.registration.internal.dataaccess.network.model

import androidx.annotation.Keep
import com.galrebex.push.registration.PushSettingsData

/**
 * Represents the body for updating the push settings.
 */
@Keep
data class UpdatePushSettingsModel(val pushSettings: List<PushSettingsData>)
