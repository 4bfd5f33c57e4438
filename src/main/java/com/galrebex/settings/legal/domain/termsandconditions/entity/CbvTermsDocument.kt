package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

/**
 * Class which represents a single Terms and Conditions Document for CBV
 */
@Keep
data class CbvTermsDocument(
    val documentType: String,
    val documentName: String,
    val url: String,
)
