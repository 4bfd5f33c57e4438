/*
 * Carries a phone number and an email address, both required and non-null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class ContactInfoDto(
    val phoneNumber: String,
    val email: String
)
