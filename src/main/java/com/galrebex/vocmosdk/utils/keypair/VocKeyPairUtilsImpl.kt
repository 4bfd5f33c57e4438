/*
 * Creates key pairs with the JCA KeyPairGenerator, returns them as VocKeyPair and keeps a Base64
 * text copy in the injected cache under the caller's storage key. getKeypair reads back the entry
 * createKeyPair wrote, and deleteKeyPair removes it. The stored form carries the same four fields
 * as VocKeyPair. Key bytes become NO_WRAP Base64 text on write and are decoded with the same flag
 * on read.
 */
package com.galrebex.vocmosdk.utils.keypair

import android.util.Base64
import com.galrebex.vocmo.djinni.KeyPairDto
import com.galrebex.vocmosdk.configuration.enrolment.entities.VocKeyPair
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.coder.Base64Utils
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/**
 * Generates pairs with the platform's providers (RSA 2048, EC P-256) and keeps them, Base64-encoded, in
 * the given (encrypted) cache.
 */
internal class VocKeyPairUtilsImpl(
    private val base64Utils: Base64Utils,
    private val cache: Cache,
) : VocKeyPairUtils {

    /** The stored form of a pair: keys as Base64 text (PKCS#8 private, X.509 public). */
    private data class StoredKeyPair(
        val privateKey: String,
        val publicKey: String,
        val algorithm: String,
        val provider: String,
    )

    override fun createKeyPair(storageKey: String, algorithm: VocKeyPairUtils.Algorithm): VocKeyPair {
        /**
         * getInstance takes the JCA name, "RSA" or "EC". The when then sets the modulus size for
         * RSA or the named curve for EC before any pair is generated. The when covers both
         * Algorithm values, so a new value needs its own branch here.
         */
        val generator = KeyPairGenerator.getInstance(algorithm.jcaName)
        when (algorithm) {
            VocKeyPairUtils.Algorithm.RSA -> generator.initialize(RSA_KEY_SIZE)
            VocKeyPairUtils.Algorithm.EC -> generator.initialize(ECGenParameterSpec(EC_CURVE))
        }
        val pair = generator.generateKeyPair()
        /**
         * The returned pair holds the raw encoded key bytes. Only the cached copy is turned into
         * text.
         */
        val vocKeyPair = VocKeyPair(
            privateKey = pair.private.encoded,
            publicKey = pair.public.encoded,
            algorithm = algorithm.jcaName,
            provider = generator.provider.name,
        )
        /**
         * The pair is written before it is returned, so a later getKeypair with the same key
         * decodes these same bytes.
         */
        cache.store(
            storageKey,
            StoredKeyPair(
                privateKey = base64Utils.encodeToString(vocKeyPair.privateKey, Base64.NO_WRAP),
                publicKey = base64Utils.encodeToString(vocKeyPair.publicKey, Base64.NO_WRAP),
                algorithm = vocKeyPair.algorithm,
                provider = vocKeyPair.provider,
            ),
        )
        return vocKeyPair
    }

    /**
     * A missing entry gives null through the safe call. Otherwise both keys are decoded with
     * NO_WRAP, the flag they were encoded with.
     */
    override fun getKeypair(storageKey: String): VocKeyPair? =
        cache.get(storageKey, StoredKeyPair::class.java)?.let {
            VocKeyPair(
                privateKey = base64Utils.decode(it.privateKey, Base64.NO_WRAP),
                publicKey = base64Utils.decode(it.publicKey, Base64.NO_WRAP),
                algorithm = it.algorithm,
                provider = it.provider,
            )
        }

    override fun deleteKeyPair(storageKey: String) {
        cache.remove(storageKey)
    }

    override fun toKeyPairDto(keyPair: VocKeyPair): KeyPairDto = KeyPairDto(keyPair.publicKey)

    private companion object {
        // Keys use a 2048-bit modulus for RSA. secp256r1 is the JCA name of the P-256 curve used
        // for EC.
        const val RSA_KEY_SIZE = 2048
        const val EC_CURVE = "secp256r1"
    }
}
