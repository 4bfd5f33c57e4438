/*
 * Root of the push settings tree, holding a non-null list of PushSettingsData sections.
 */
package com.galrebex.push.registration

import androidx.annotation.Keep

@Keep
data class PushSettings(
    val data: List<PushSettingsData>
)
