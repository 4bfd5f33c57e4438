/*
 * Holds fixed defaults for the HTTP client, the preferences files and the cache database.
 */
package com.galrebex.vocmosdk.utils.config

internal object DefaultConfigs {
    /**
     * Milliseconds: 30,000, that is, 30 seconds.
     */
    internal const val OKHTTP_TIME_OUT: Long = 30 * 1000
    /**
     * Bytes: 10 MiB, 10,485,760.
     */
    internal const val OKHTTP_CACHE_SIZE: Long = 10 * 1024 * 1024

    internal const val SECRET_SHARED_PREFERENCES_NAME: String = "Vocmo_Secret_Shared_Preferences"
    internal const val SHARED_PREFERENCES_NAME: String = "Vocmo_Shared_Preferences";
    internal const val databaseName = "cachedb"
}
