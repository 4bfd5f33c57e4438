package com.galrebex.push

import androidx.annotation.Keep

/**
 * Convenience class wrapping a list of [PushSettingsData]
 */
@Keep
data class PushSettings(
    val data: List<PushSettingsData>
)
