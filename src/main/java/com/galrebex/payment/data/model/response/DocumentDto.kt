/*
 * Describes one document by its url, name and language, all required non-null strings.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class DocumentDto(
    val url: String,
    val documentName: String,
    val language: String,
)
