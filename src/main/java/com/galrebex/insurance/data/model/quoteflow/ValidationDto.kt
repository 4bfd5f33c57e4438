/*
 * Holds one regex string, read by Gson from the JSON key regex.
 */
package com.galrebex.insurance.data.model.quoteflow

import androidx.annotation.Keep

@Keep
data class ValidationDto(
    val regex: String
)
