/*
 * Postal code paired with disclaimer text, where either field may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PostalCodeDto(
    val postalCode: String?,
    val disclaimer: String?
)
