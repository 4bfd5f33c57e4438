/*
 * Serializable holder for a partner's email, phone number and name.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Each field defaults to empty text, so decoding succeeds when any is missing.
 */
@Keep
@Serializable
data class PartnerContactInfoDto(val email: String = "", val phoneNumber: String = "",
    val partnerName: String = "")
