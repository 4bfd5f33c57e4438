/*
 * Carries five nullable string fields of QR code data through kotlinx serialization.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class QrCodeDataDto(
    val locationId: String?,
    val evseUid: String?,
    val evseId: String?,
    val physicalReference: String?,
    val connectorId: String?
)
