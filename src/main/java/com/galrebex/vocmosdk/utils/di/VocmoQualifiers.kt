package com.galrebex.vocmosdk.utils.di

/**
 * Enum for the SDK's bindings that share a type.
 */
enum class VocmoQualifiers {
    /** Cache kept encrypted */
    ENCRYPTED_CACHE,
    /** Cache kept in plain form */
    UNENCRYPTED_CACHE,
    /** Cipher for AES/GCM without padding */
    AES_GCM_NO_PADDING,
    /** TLS context holding the client key */
    TLS_CONTEXT_WITH_KEY,
    /** TLS context without a client key */
    TLS_CONTEXT_WITHOUT_KEY,
}
