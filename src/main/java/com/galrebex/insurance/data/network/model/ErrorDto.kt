/*
 * Error payload with a code, a message and any DetailDto entries.
 */
package com.galrebex.insurance.data.network.model

import androidx.annotation.Keep

@Keep
class ErrorDto(
    val code: String = "",
    val message: String = "",
    val details: List<DetailDto> = emptyList(),
)
