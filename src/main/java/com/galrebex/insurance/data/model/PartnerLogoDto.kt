/*
 * Holds separate logo URL strings for dark and light display modes.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PartnerLogoDto(
    val urlDarkMode: String,
    val urlLightMode: String
)
