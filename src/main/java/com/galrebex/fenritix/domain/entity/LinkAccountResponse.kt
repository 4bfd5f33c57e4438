/*
 * Holds a non-null start URL and success URL returned when linking an account.
 */
package com.galrebex.fenritix.domain.entity

data class LinkAccountResponse(
    val startUrl: String,
    val successUrl: String
)
