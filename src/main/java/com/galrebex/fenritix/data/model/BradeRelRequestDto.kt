/*
 * Wraps a single evseId string as the request payload.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep

@Keep
data class BradeRelRequestDto(
    val evseId: String
)
