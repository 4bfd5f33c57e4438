/*
 * Fetches or creates AES keys by alias in the injected KeyStore. getOrCreateSecretKey tries
 * getSecretKey first and calls createSecretKey only when nothing is stored, so repeated calls with
 * one alias return the same key. The KeyStore must already be loaded, or its calls throw
 * KeyStoreException.
 */
package com.galrebex.vocmosdk.utils.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

internal class KeyStoreWrapperImpl(
    private val keyStore: KeyStore
) : KeyStoreWrapper {

    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    private fun getSecretKey(alias: String): SecretKey? {
        // Keys are read with a null password. A missing alias yields null, and
        // getOrCreateSecretKey then creates the key.
        return keyStore.getKey(alias, null) as SecretKey?
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class
    )
    override fun getOrCreateSecretKey(alias: String): SecretKey {
        return getSecretKey(alias) ?: createSecretKey(alias)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    private fun createSecretKey(alias: String): SecretKey {
        // Generating through the AndroidKeyStore provider stores the key under its alias as part
        // of generation, so a later getSecretKey finds it.
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            KeyStoreWrapper.ANDROID_KEY_STORE
        )
        // The key may only encrypt and decrypt in GCM mode without padding. Randomized encryption
        // keeps its default, so encrypting with a caller-chosen IV is refused and the cipher must
        // generate the IV.
        val parameterSpec = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .build()

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }

    @Throws(KeyStoreException::class)
    override fun deleteKey(alias: String) {
        // Once the entry is removed, the next getOrCreateSecretKey call creates a fresh key, and
        // data encrypted under the old key can no longer be decrypted.
        keyStore.deleteEntry(alias)
    }
}
