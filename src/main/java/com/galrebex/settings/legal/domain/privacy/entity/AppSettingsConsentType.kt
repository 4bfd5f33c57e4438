/*
 * Enumerates the consent kinds; only one constant is declared here.
 */
package com.galrebex.settings.legal.domain.privacy.entity

import androidx.annotation.Keep

@Keep
enum class AppSettingsConsentType {
    VOLVO_APP_ANALYTICS,
}
