/*
 * Maps query parameters to a cache key, choosing the most specific scope the parameters allow.
 */
package com.galrebex.featureflags.data.cache

import com.galrebex.featureflags.data.remote.QueryParams

class CacheKeyFactory {
    fun toCacheKey(params: QueryParams): CacheKey =
        when {
            // The order of branches matters: a uuid with a vin gives a Car key, and a uuid alone
            // gives a User key. Without a uuid the result is always a Build key, even when a vin
            // is set.
            params.uuid != null && params.vin != null -> {
                CacheKey.Car(
                    client = params.client,
                    uuid = params.uuid,
                    vin = params.vin
                )
            }
            params.uuid != null -> CacheKey.User(params.client, params.uuid)
            else -> CacheKey.Build(params.client)
        }
}
