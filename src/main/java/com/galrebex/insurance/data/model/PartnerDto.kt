/*
 * Holds a partner name plus a legal name that may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PartnerDto(
    val name: String,
    val legalName: String?
)
