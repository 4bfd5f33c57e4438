/*
 * Stores known device addresses as a list in the cache under the known-GATTs key and reads them
 * back as a set.
 */
package com.galrebex.vocmosdk.business.ble

import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.StorageKey

internal class ConnectionHistoryImpl(val cache: Cache): ConnectionHistory {
    override fun add(deviceAddress: String) {
        // Reads, adds and then rewrites the whole stored list. The set step means an address added
        // twice is stored once.
        val temp = getKnownAddresses().toMutableSet()
        temp.add(deviceAddress)

        cache.storeList(StorageKey.KnownGattsKey.key, temp.toList())
    }

    override fun getKnownAddresses(): Set<String> {
        // If no list is cached yet, this returns an empty set.
        return cache.getList(StorageKey.KnownGattsKey.key, String::class.java)?.toSet()
            ?: emptySet()
    }
}
