/*
 * Carries a list of settings entries; unlike the other models here it is public.
 */
package com.galrebex.push.internal.dataaccess.network.model

import androidx.annotation.Keep
import com.galrebex.push.PushSettingsData

@Keep
data class UpdatePushSettingsModel(
    val pushSettings: List<PushSettingsData>
)
