/*
 * Serializable status and pcid pair where either field may be null.
 */
package com.galrebex.fenritix.data.lanvezo.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LanveZoStatusDto(
    val status: String?,
    val pcid: String?
)
