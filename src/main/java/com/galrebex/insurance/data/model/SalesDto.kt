/*
 * Wraps the single sales link as a non-null string.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class SalesDto(
    val link: String,
)
