package com.galrebex.featureflags.domain

/**
 * Synchronous: reads an already cached configuration, with no network load.
 */
internal fun interface RemoteConfigurationProvider<T : Any> {

    fun get(): Result<T>

}
