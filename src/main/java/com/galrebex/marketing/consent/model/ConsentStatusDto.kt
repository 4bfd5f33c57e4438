/*
 * Serializable consent status: opt-in flag, whether the user set it, and whether consent is
 * required.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class ConsentStatusDto(
    val consented: Boolean,
    val setByUser: Boolean,
    val marketingConsentRequired:Boolean,
)
