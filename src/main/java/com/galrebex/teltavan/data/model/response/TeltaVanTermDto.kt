/*
 * Pairs a title with a URL string as one response record.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanTermDto(
    val title: String,
    val url: String,
)
