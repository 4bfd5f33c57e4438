/*
 * Derives a vehicle message id by hashing a string with SHA-256 and hex-encoding the digest; empty
 * input yields an empty string.
 */
package com.galrebex.communication.inbox.domain.entities

import java.security.MessageDigest

fun String.toVehicleMessageId() = hash(this)

private fun hash(vin: String): String {
    if (vin.isEmpty()) return ""
    val bytes = MessageDigest.getInstance("SHA-256").digest(vin.toByteArray())
    // "%02x" pads each byte to two lowercase hex digits, so a 32-byte digest becomes 64
    // characters.
    return bytes.joinToString("") { "%02x".format(it) }
}
