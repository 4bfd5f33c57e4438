/*
 * One cart document, with its URL, display name and language.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartDocumentDto(
    val url: String,
    val documentName: String,
    val language: String,
)
