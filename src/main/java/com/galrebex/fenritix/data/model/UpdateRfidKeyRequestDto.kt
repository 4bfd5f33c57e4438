/*
 * Holds an optional name and an optional enabled flag, each null unless set.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateRfidKeyRequestDto(
    val name: String? = null,
    val enabled: Boolean? = null
)
