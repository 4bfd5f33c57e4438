/*
 * Holds an RFID card's assignment details, with every string defaulting to empty.
 */
package com.galrebex.fenritix.domain.entity

data class RfidCardAssignmentState(
    val keyId: String = "",
    val referenceId: String = "",
    val name: String = "",
    val validFrom: String = "",
    val validTo: String = "",
    val type: String = "",
    val enabled: Boolean = false,
    val created: String = "",
    val updated: String = ""
)
