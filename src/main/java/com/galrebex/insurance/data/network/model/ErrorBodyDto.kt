/*
 * Holds an error response's code, message and details, each defaulting to empty.
 */
package com.galrebex.insurance.data.network.model

import androidx.annotation.Keep

@Keep
internal class ErrorBodyDto(
    val code: String = "",
    val message: String = "",
    val details: List<DetailDto> = emptyList(),
)
