/*
 * Wraps a list of DocumentDto entries. The type also allows an empty list.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class DocumentsDto(
    val documents: List<DocumentDto>,
)
