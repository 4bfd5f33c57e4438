/*
 * Identifies a node by its subject key identifier bytes; equality and hashing compare array
 * contents, because arrays otherwise compare by reference.
 */
package com.galrebex.vocmosdk.common

import androidx.annotation.Keep

@Keep
data class Node(
    val subjectKeyIdentifier: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false

        return subjectKeyIdentifier.contentEquals(other.subjectKeyIdentifier)
    }

    override fun hashCode(): Int {
        return subjectKeyIdentifier.contentHashCode()
    }
}
