/*
 * Kept error envelope: status, operation id and an ErrorDto.
 */
package com.galrebex.model

import androidx.annotation.Keep

@Keep
class ErrorBodyDto(
    val status: Int,
    val operationId: String,
    val error: ErrorDto = ErrorDto(),
)
