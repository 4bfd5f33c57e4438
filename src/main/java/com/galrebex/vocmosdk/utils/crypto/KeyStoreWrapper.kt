/*
 * Declares access to a named AES secret key in a key store: fetch it, create it on first use, or
 * delete it by alias.
 */
package com.galrebex.vocmosdk.utils.crypto

import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.SecretKey

internal interface KeyStoreWrapper {

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    fun getOrCreateSecretKey(alias: String): SecretKey

    @Throws(KeyStoreException::class)
    fun deleteKey(alias: String)

    companion object {
        // Provider name passed to KeyGenerator so that generated keys are kept in the Android
        // keystore.
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
