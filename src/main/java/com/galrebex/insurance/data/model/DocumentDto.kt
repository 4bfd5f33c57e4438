/*
 * Gives a document's title and URL; ConsentDto lists these as the terms of a consent.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class DocumentDto(
    val title: String,
    val url: String,
)
