/*
 * Holds one consent entry: a string identifier paired with its on/off flag.
 */
package com.galrebex.settings.legal.domain.privacy.entity

import androidx.annotation.Keep

@Keep
data class AppSettingConsent(
    val id: String,
    val enabled: Boolean,
)
