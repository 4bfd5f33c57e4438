/*
 * Describes one terms entry by its type, handling and link, all non-null strings.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class TermsAndConditionsDto(
    val type: String,
    val handling: String,
    val link: String,
)
