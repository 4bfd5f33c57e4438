/*
 * Holds the start, success and cancel URLs for a card payment option, each empty by default.
 */
package com.galrebex.fenritix.domain.entity

data class PaymentOptionCardLinksResponse(
    val startUrl: String = "",
    val successUrl: String = "",
    val cancelUrl: String = ""
)
