package se.evtanor.vcc.plugins.inappengagement.core.inbox

import java.security.MessageDigest

/**
 * Returns the SHA-256 of the VIN's UTF-8 bytes as lowercase hex, or an empty string for an empty VIN.
 */
fun vehicleMessageId(vin: String): String = sha256Hex(vin)

fun sha256Hex(vin: String): String {
    // Empty input gives "" rather than the digest of zero bytes.
    if (vin.isEmpty()) return ""
    val digest = MessageDigest.getInstance("SHA-256")
    val bytes = digest.digest(vin.toByteArray(Charsets.UTF_8))
    // Two lowercase hex digits per byte (0x0a gives "0a"), 64 characters in all.
    return bytes.joinToString("") { "%02x".format(it) }
}
