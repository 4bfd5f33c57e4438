package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

/**
 * Terms and Conditions documents for a CBV order
 */
@Keep
data class CbvOrderTerms(
    val displayOrderId: String,
    val cbvTermsDocuments: List<CbvTermsDocument>,
)
