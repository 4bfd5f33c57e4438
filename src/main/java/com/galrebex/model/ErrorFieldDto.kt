/*
 * Kept per-field error: a field name with its message.
 */
package com.galrebex.model

import androidx.annotation.Keep

@Keep
class ErrorFieldDto(
    val field: String = "",
    val message: String = ""
)
