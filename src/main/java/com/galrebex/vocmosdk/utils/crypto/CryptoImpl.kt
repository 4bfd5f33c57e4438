/*
 * Encrypts and decrypts byte arrays through a cipher prepared by CipherInitializer, and packs IV,
 * tag and ciphertext into one array. encrypt splits the cipher output into ciphertext and trailing
 * tag and then reorders them. decrypt reads the parts back in that order and rejoins ciphertext
 * and tag before doFinal. Both methods pick the IV length from whether the key exposes its encoded
 * bytes, so data must be decrypted with the same kind of key that encrypted it.
 */
package com.galrebex.vocmosdk.utils.crypto

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey

internal class CryptoImpl(
    private val cipherInitializer: CipherInitializer,
    private val encryptionKey: SecretKey
) : Crypto {

    companion object {
        /**
         * Length of the IV the cipher generates itself when no IV is supplied, which decrypt
         * assumes for that case.
         */
        const val IV_LENGTH = 12
        const val CUSTOM_IV_LENGTH = 16
        const val TAG_LENGTH = 16
    }

    private val secureRandom: SecureRandom = SecureRandom()
    /**
     * True when the key exposes its raw bytes. In that case encrypt supplies a random 16-byte IV,
     * and otherwise the cipher generates one.
     */
    private val isCustomKey: Boolean = encryptionKey.encoded != null

    override fun encrypt(rawData: ByteArray): VocmoResult<ByteArray, VocmoError> {
        var iv = ByteArray(0)
        if (isCustomKey) {
            iv = ByteArray(CUSTOM_IV_LENGTH)
            secureRandom.nextBytes(iv)
        }
        val result = cipherInitializer.create(
            cipherMode = Cipher.ENCRYPT_MODE,
            tagLength = TAG_LENGTH,
            iv = iv,
            encryptionKey = encryptionKey
        )

        try {
            return when (result) {
                is VocmoResult.Success -> {
                    val cipher = result.value
                    val encryptedData = cipher.doFinal(rawData)
                    // doFinal appends the 16-byte tag after the ciphertext. For example, 10 input
                    // bytes give 26 output bytes, so tagPos is 10.
                    val tagPos = encryptedData.size - TAG_LENGTH
                    val tag = encryptedData.copyOfRange(tagPos, encryptedData.size)
                    val dataBytes = encryptedData.copyOfRange(0, tagPos)
                    // Output layout: iv + tag + ciphertext
                    val encryptedOutput =
                        byteArrayOf() + (if (isCustomKey) iv else cipher.iv) + tag + dataBytes
                    VocmoResult.Success(encryptedOutput)
                }

                is VocmoResult.Failure -> result
            }
        } catch (e: Exception) {
            // Exceptions from doFinal or from copying the ranges become a Failure that carries the
            // original exception.
            return VocmoResult.Failure(
                VocmoEx(
                    message = e.message ?: "Unknown error",
                    ex = e
                )
            )
        }
    }

    override fun decrypt(encryptedData: ByteArray): VocmoResult<ByteArray, VocmoError> {
        val byteBuffer = ByteBuffer.wrap(encryptedData)

        // The IV length must match what encrypt wrote: 16 bytes for a custom key, 12 otherwise.
        val iv = ByteArray(if (isCustomKey) CUSTOM_IV_LENGTH else IV_LENGTH)
        byteBuffer.get(iv)

        val tag = ByteArray(TAG_LENGTH)
        byteBuffer.get(tag)

        val dataBytes = ByteArray(byteBuffer.remaining())
        byteBuffer.get(dataBytes)

        val result = cipherInitializer.create(
            cipherMode = Cipher.DECRYPT_MODE,
            tagLength = TAG_LENGTH,
            iv = iv,
            encryptionKey = encryptionKey
        )
        try {
            return when (result) {
                is VocmoResult.Success -> {
                    val cipher = result.value
                    // The cipher expects the tag after the ciphertext, so the parts are rejoined
                    // in that order. A mismatched tag makes doFinal throw, and the catch below
                    // turns that into a Failure.
                    val decryptedData = cipher.doFinal(dataBytes + tag)
                    VocmoResult.Success(decryptedData)
                }

                is VocmoResult.Failure -> result
            }
        } catch (e: Exception) {
            return VocmoResult.Failure(
                VocmoEx(
                    message = e.message ?: "Unknown error",
                    ex = e
                )
            )
        }
    }
}
