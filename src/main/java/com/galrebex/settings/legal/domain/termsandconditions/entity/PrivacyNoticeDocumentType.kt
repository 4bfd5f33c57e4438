/*
 * Names five kinds of privacy notice document.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

/**
 * Kept so code shrinking leaves the constant names intact.
 */
@Keep
enum class PrivacyNoticeDocumentType {
    VOLVO_APP,
    VOLVO_ID,
    VOLVO_CAR,
    CONSUMER_SURVEY,
    VOLVO_CUSTOMER_PRIVACY_POLICY
}
