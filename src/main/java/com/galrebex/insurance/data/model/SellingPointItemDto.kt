/*
 * Describes one selling point by title and description, with an image string that may be null.
 */
package com.galrebex.insurance.data.model

import androidx.annotation.Keep

@Keep
data class SellingPointItemDto(
    val title: String,
    val description: String,
    val image: String?,
)
