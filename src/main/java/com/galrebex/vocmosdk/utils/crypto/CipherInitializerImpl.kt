/*
 * Initializes one injected Cipher for the requested mode and key, and adds a GCM parameter spec
 * only when an IV is given.
 */
package com.galrebex.vocmosdk.utils.crypto

import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoResult
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

internal class CipherInitializerImpl(private val cipher: Cipher) : CipherInitializer {

    override fun create(
        transformation: String,
        cipherMode: Int,
        tagLength: Int,
        iv: ByteArray,
        encryptionKey: SecretKey
    ): VocmoResult<Cipher, VocmoErrorImpl> {
        return try {
            // With an empty IV the cipher chooses its own parameters, and in encrypt mode GCM
            // generates a random IV that can be read from cipher.iv.
            if (iv.isEmpty()) {
                cipher.init(
                    cipherMode,
                    encryptionKey
                )
            } else {
                // GCMParameterSpec takes the tag length in bits: 16 bytes × 8 = 128.
                cipher.init(
                    cipherMode,
                    encryptionKey,
                    GCMParameterSpec(tagLength * 8, iv)
                )
            }
            // The same injected Cipher is returned on every call, so a later create call
            // reinitializes the object an earlier caller holds.
            VocmoResult.Success(cipher)
        } catch (e: InvalidKeyException) {
            // Only InvalidKeyException becomes a Failure here, and other init exceptions reach the
            // caller.
            VocmoResult.Failure(VocmoErrorImpl(e.message ?: "Invalid Key"))
        }
    }
}
