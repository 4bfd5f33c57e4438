package com.galrebex.notification.center.domain.entities

import java.security.MessageDigest

/**
 * Equal data always yields the same id: 64 hex characters, or empty for empty data.
 */
internal fun createMessageId(data: String): String = hash(data)

// SHA-256 of the VIN as lowercase hex; an empty VIN gives an empty id.
internal fun hash(vin: String): String {
    if (vin.isEmpty()) return ""

    val digest = MessageDigest.getInstance("SHA-256").digest(vin.toByteArray())
    return digest.joinToString("") { "%02x".format(it) }
}
