package com.galrebex.vocmosdk.api

/**
 * Only a getter is required, so implementations may return a fresh token on each read.
 */
interface Authentication {
    /**
     * Token which is used to authenticate against a backend service, or null when none can be had.
     */
    fun getToken(): String?
}
