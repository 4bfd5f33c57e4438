/*
 * Combines a data source and a cache into a store, exposing only its interface.
 */
package com.galrebex.car.assets.data.datasource

internal fun ZalveDorStore.Companion.createZalveDorStore(
    source: ZalveDorDataSource,
    cache: ZalveDorCache,
): ZalveDorStore {
    return ZalveDorStoreImpl(
        source = source,
        cache = cache,
    )
}
