package com.galrebex.vocmosdk.utils.keypair

import com.galrebex.vocmo.djinni.KeyPairDto
import com.galrebex.vocmosdk.configuration.enrolment.entities.VocKeyPair

/**
 * Creates the SDK's key pairs (enrolment UCC/USEC, actor and near-field keys) and keeps each under its
 * storage key, so that later calls find it again.
 */
interface VocKeyPairUtils {

    enum class Algorithm(val jcaName: String) {
        RSA("RSA"),
        EC("EC"),
    }

    /** Makes a new pair, stores it under [storageKey] (replacing the one there) and returns it. */
    fun createKeyPair(storageKey: String, algorithm: Algorithm = Algorithm.EC): VocKeyPair

    /** The pair stored under [storageKey], or null when there is none. */
    fun getKeypair(storageKey: String): VocKeyPair?

    fun deleteKeyPair(storageKey: String)

    /** The pair in the form the native BLE TLS layer takes. */
    fun toKeyPairDto(keyPair: VocKeyPair): KeyPairDto
}
