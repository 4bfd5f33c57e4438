package com.galrebex.vocmosdk.utils.uuid

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID

/**
 * Name-based UUIDs of version 5 (RFC 4122, 4.3): SHA-1 over the namespace's 16 bytes and the name,
 * so one namespace and name always give the same UUID (the SDK derives BLE service UUIDs from a
 * manufacturer namespace and a subject key identifier).
 */
internal object UUIDType5 {
    fun nameUUIDFromNamespaceAndBytes(namespaceUuid: UUID, name: ByteArray): UUID {
        val namespace = ByteBuffer.allocate(16)
            .putLong(namespaceUuid.mostSignificantBits)
            .putLong(namespaceUuid.leastSignificantBits)
            .array()
        val hash = MessageDigest.getInstance("SHA-1").run {
            update(namespace)
            digest(name)
        }
        // Version 5 in the high nibble of byte 6, the RFC 4122 variant in the top bits of byte 8.
        hash[6] = ((hash[6].toInt() and 0x0f) or 0x50).toByte()
        hash[8] = ((hash[8].toInt() and 0x3f) or 0x80).toByte()
        val buffer = ByteBuffer.wrap(hash, 0, 16)
        return UUID(buffer.long, buffer.long)
    }
}
