/*
 * Kept error payload: details, message and description, defaulting empty.
 */
package com.galrebex.model

import androidx.annotation.Keep

@Keep
class ErrorDto(
    val detail: List<DetailDto> = listOf(),
    val message: String = "",
    val description: String = ""
)
