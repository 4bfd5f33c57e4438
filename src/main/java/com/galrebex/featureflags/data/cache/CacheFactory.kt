/*
 * Creates the in-memory cache behind the query interface and passes the record factory through to
 * it.
 */
package com.galrebex.featureflags.data.cache

fun RemoteConfigurationCacheQuery.Companion.createCache(recordFactory: RecordFactory): RemoteConfigurationCacheQuery {
    return ConfigurationCacheImpl(recordFactory)
}
