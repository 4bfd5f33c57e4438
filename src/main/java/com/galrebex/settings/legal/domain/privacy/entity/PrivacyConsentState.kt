/*
 * A three-way consent state, which keeps UNKNOWN apart from an explicit NOT_GRANTED.
 */
package com.galrebex.settings.legal.domain.privacy.entity

import androidx.annotation.Keep

@Keep
enum class PrivacyConsentState {
    GRANTED,
    NOT_GRANTED,
    UNKNOWN
}
