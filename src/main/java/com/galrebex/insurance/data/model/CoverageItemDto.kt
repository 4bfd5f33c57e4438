/*
 * Describes one coverage item; its deductible is held as text, not as a number.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class CoverageItemDto(
    val name: String,
    val description: String,
    val deductible: String,
    val category: String
)
