/*
 * Both fields default to null, so either key may be missing when decoded.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BlockingReasonDto(
    val reason: String? = null,
    val reasonCode: String? = null,
)
