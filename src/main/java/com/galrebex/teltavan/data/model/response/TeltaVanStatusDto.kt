/*
 * Carries only a status string.
 */
package com.galrebex.teltavan.data.model.response

import androidx.annotation.Keep

@Keep
data class TeltaVanStatusDto(
    val status: String
)
