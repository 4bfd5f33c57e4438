/*
 * Key role, parsed from strings by enum name.
 */
package com.galrebex.digitalkey.domain.model

enum class KeyType {
    OWNER,
    SHARED,
    UNKNOWN;

    companion object {
        fun findByValue(value: String?, defaultValue: KeyType = UNKNOWN): KeyType {
            // Matching is case-sensitive; null or unmatched input returns defaultValue.
            val keyType = entries.find { it.toString() == value }
            return keyType ?: defaultValue
        }
    }
}
