/*
 * Holds one consent entry: its given flag, type id, title and description.
 */
package com.galrebex.settings.legal.domain.insurance.entity

import androidx.annotation.Keep

@Keep
data class InsuranceConsent(
    val consented: Boolean,
    val consentTypeId: String,
    val consentTitle: String,
    val consentDescription: String
)
