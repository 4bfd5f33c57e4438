/*
 * Supplies the device id for push registration, preferring the configured id, then the cached
 * value, then a newly generated id; setDeviceId fills that one cache entry.
 */
package com.galrebex.push.registration.internal.dataaccess.repositories

import app.preferences.CacheStore
import util.IdGenerator
import push.registration.RegistrationSource
import push.registration2.PushLocalStorage

class DeviceIdRepository(
    private val deviceCache: CacheStore<String>,
    private val clientConfiguration: RegistrationSource,
    private val guidGenerator: IdGenerator,
) : PushLocalStorage {

    /**
     * A generated id is returned without being passed to setDeviceId, so it is not cached by this
     * method.
     */
    override fun getDeviceId(): String {
        return clientConfiguration.deviceId // use client configuration, overriding any cache.
            ?: getPushToken() // use push token, if it exists
            ?: guidGenerator.generate()
    }

    override fun setDeviceId(deviceId: String) {
        deviceCache.set(deviceId)
    }

    /**
     * Reads back the same cache entry that setDeviceId writes, so the push token here is the last
     * stored device id.
     */
    override fun getPushToken(): String? = deviceCache.get()
}
