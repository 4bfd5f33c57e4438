/*
 * Builds the VIN cache with a default expiry of five minutes and a default clock that reads
 * System.currentTimeMillis. Callers can supply either value to override it.
 */
package com.galrebex.subscriptions.data.datasource.impl

import app.data.remote.VocSubscriptionCache
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * The map comes from the caller, so whoever holds it sees the same entries the cache reads and
 * writes.
 */
public fun VocSubscriptionCache.Companion.createVinVocCache(
    vinVocMap: HashMap<String, VocSubscriptionCacheEntry>,
    cacheInMillis: Long = TimeUnit.MINUTES.toMillis(5),
    currentTimeProvider: Clock = Clock(::currentTimeMillis)
): VocSubscriptionCache {
    return VinVocSubscriptionCache(vinVocMap, cacheInMillis, currentTimeProvider)
}

public fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}
