/*
 * PDP action variant that adds a url string alongside the shared identifier.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class PDPActionOpenUrlDto(
    override val id: String,
    val url: String
): PDPActionDto
