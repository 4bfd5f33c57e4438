/*
 * Wraps a DataStore of nullable CacheKey as a CacheKeyStore.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStore

fun CacheKeyStore.Companion.createCacheKeyStore(
    dataStore: DataStore<CacheKey?>
) : CacheKeyStore = CacheKeyStoreImpl(dataStore)
