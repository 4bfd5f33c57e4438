/*
 * Kept error detail: a message and field errors, defaulting empty.
 */
package com.galrebex.model

import androidx.annotation.Keep

@Keep
class DetailDto(
    val message: String = "",
    val errors: List<ErrorFieldDto> = listOf()
)
