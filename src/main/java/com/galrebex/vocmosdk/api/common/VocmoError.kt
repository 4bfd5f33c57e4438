package com.galrebex.vocmosdk.api.common

/**
 * VocmoError interface for error handling in the VOCMO SDK.
 * Provides a common way to represent and chain errors.
 */
interface VocmoError {
    /**
     * A human-readable message describing the error.
     */
    val message: String
    val cause: VocmoError?
    fun toAnalyticsErrorString(): String {
        // Uses the runtime class name with its first letter lowercased, so VocmoEx gives vocmoEx.
        return javaClass.simpleName.replaceFirstChar { it.lowercase() }
    }
}
