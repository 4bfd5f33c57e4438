/*
 * Pairs a key store as raw bytes with its password string.
 */
package com.galrebex.vocmosdk.api.entities

data class CertificateBundle(
    val commonClientKeyStore: ByteArray,
    val commonClientKeyStorePassword: String,
)
