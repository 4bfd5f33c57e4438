/*
 * Declares byte-array encryption and decryption that report errors through VocmoResult rather than
 * exceptions.
 */
package com.galrebex.vocmosdk.utils.crypto

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult

internal interface Crypto {

    fun encrypt(rawData: ByteArray): VocmoResult<ByteArray, VocmoError>
    fun decrypt(encryptedData: ByteArray): VocmoResult<ByteArray, VocmoError>
}
