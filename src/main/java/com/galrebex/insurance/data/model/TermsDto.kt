/*
 * Holds the title and url of one terms entry.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class TermsDto(
    val title: String,
    val url: String
)
