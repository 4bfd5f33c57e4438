/*
 * Pairs a setup intent's id with its client secret, both defaulting to empty.
 */
package com.galrebex.fenritix.domain.entity

data class PaymentSetupIntent(
    val id: String = "",
    val clientSecret: String = ""
)
