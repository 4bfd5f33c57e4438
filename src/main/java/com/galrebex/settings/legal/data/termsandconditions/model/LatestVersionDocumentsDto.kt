/*
 * Serializable pair of lists holding the latest terms-and-conditions and privacy-notice documents,
 * bound to the keys terms_and_conditions and privacy_notices.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LatestVersionDocumentsDto(
    @SerialName("terms_and_conditions")
    val termsAndConditions: List<LatestVersionTermsDto>,
    @SerialName("privacy_notices")
    val privacyNotices: List<LatestVersionPrivacyNoticeDto>,
)
