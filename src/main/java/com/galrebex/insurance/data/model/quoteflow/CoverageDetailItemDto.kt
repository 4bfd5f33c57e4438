/*
 * Pairs a non-null title and description for a single coverage detail entry.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class CoverageDetailItemDto(
    val title: String,
    val description: String,
)
