/*
 * Pairs a PnC status with a pcid; UNKNOWN and an empty pcid apply when not given, and @Keep keeps
 * it from being shrunk.
 */
package com.galrebex.fenritix.domain.lanvezo.entity

import androidx.annotation.Keep

@Keep
data class LanveZoStatusResponse(
    val status: PnCStatus = PnCStatus.UNKNOWN,
    val pcid: String = "",
)
