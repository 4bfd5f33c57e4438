/*
 * Groups a partner's email, phone number and name, each defaulting to an empty string.
 */
package com.galrebex.fenritix.domain.entity

data class PartnerContactInfo(
    val email: String = "",
    val phoneNumber: String = "",
    val partnerName: String = ""
)
