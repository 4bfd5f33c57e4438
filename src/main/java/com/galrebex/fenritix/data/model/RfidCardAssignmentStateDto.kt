/*
 * Holds an RFID card's assignment state as strings plus an enabled flag, decoded with
 * kotlinx.serialization.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as empty strings and enabled false.
 */
@Keep
@Serializable
data class RfidCardAssignmentStateDto(
    val keyId: String = "",
    val referenceId: String = "",
    val name: String = "",
    val validFrom: String = "",
    val validTo: String = "",
    val type: String = "",
    val enabled: Boolean = false,
    val created: String = "",
    val updated: String = "",
)
