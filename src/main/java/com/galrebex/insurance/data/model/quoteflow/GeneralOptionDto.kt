/*
 * A plain option pairing an id with its description text.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class GeneralOptionDto(
    val id: String,
    val description: String
)
