package com.galrebex.featureflags.domain

/**
 * Synchronous: reads an already cached configuration, with no network load.
 */
fun interface RemoteConfigurationProvider<T : Any> {

    fun get(): Result<T>

    /** Callers read the provider as a function: `provider()` is `provider.get()`. */
    operator fun invoke(): Result<T> = get()
}
