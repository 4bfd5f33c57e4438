/*
 * Serializable record pairing a cpoId with a userId and a termsAccepted flag; every field defaults
 * to null when absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CpoAccountDto(
    val cpoId: String? = null,
    val termsAccepted: Boolean? = null,
    val userId: String? = null
)
