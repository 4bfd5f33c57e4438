package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A DTO class of document information
 */
@Keep
public data class LatestVersionDocuments(
    val termsAndConditions: List<LatestVersionTermsDocument>,
    val privacyNotices: List<LatestVersionPrivacyNotice>
) : Serializable
