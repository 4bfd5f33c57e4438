/*
 * Declares a factory that readies a Cipher for a mode, key and optional IV, and reports failure as
 * a VocmoResult instead of throwing.
 */
package com.galrebex.vocmosdk.utils.crypto

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import javax.crypto.Cipher
import javax.crypto.SecretKey

internal interface CipherInitializer {

    fun create(
        transformation: String = AES_GCM_NO_PADDING,
        cipherMode: Int,
        tagLength: Int = TAG_LENGTH,
        iv: ByteArray = byteArrayOf(),
        encryptionKey: SecretKey
    ): VocmoResult<Cipher, VocmoError>

    companion object {
        const val AES_GCM_NO_PADDING = "AES/GCM/NoPadding"
        // Tag length in bytes, so 16 bytes means a 128-bit tag.
        const val TAG_LENGTH = 16
    }
}
