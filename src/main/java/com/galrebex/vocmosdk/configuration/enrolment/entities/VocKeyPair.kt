/*
 * Stores a key pair as encoded bytes plus algorithm and provider names, and rebuilds java.security
 * keys from them on each read of keyPair.
 */
package com.galrebex.vocmosdk.configuration.enrolment.entities

import androidx.annotation.Keep
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import java.security.KeyFactory
import java.security.KeyPair
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

@Keep
class VocKeyPair(
    val privateKey: ByteArray,
    val publicKey: ByteArray,
    val algorithm: String,
    val provider: String,
) : VocmoKoinComponent {

    /**
     * Builds new key objects on every read. publicKey must be X.509-encoded and privateKey PKCS#8.
     * An unknown algorithm or provider, or bytes that don't match, throw.
     */
    val keyPair: KeyPair
        get() {
            val keyFactory = KeyFactory.getInstance(algorithm, provider)
            return KeyPair(
                keyFactory.generatePublic(X509EncodedKeySpec(publicKey)),
                keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKey)),
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, not instanceof, so no subclass ever equals a VocKeyPair.
        if (other == null || javaClass != other.javaClass) return false

        other as VocKeyPair

        // contentEquals compares bytes, whereas plain == on arrays would compare only references.
        if (!privateKey.contentEquals(other.privateKey)) return false
        if (!publicKey.contentEquals(other.publicKey)) return false
        // provider takes no part in equality, so instances that differ only by provider are equal.
        return algorithm == other.algorithm
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals checks, so equal instances always get equal
        // hashes.
        var result = privateKey.contentHashCode()
        result = 31 * result + publicKey.contentHashCode()
        result = 31 * result + algorithm.hashCode()
        return result
    }
}
