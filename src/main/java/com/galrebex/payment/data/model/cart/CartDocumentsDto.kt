/*
 * Holds the list of cart documents, and the list itself is never null.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartDocumentsDto(
    val documents: List<CartDocumentDto>,
)
