/*
 * Wires the registration service over an in-memory push server, two in-memory caches (registration
 * id and device id) and a source with a fixed application id. The first registration sends the
 * token, channel, app id and a device id to registerDevice, then caches the returned registration
 * id and that device id. A later token is sent through updatePushToken with the cached
 * registration id, with no second registration. A reply without a registration id fails with
 * RegistrationError and leaves both caches empty.
 */
package com.galrebex.push.registration.internal

import app.preferences.CacheStore
import app.pushregistration.PushRegistrationApi
import com.galrebex.push.registration.core.error.RegistrationError
import com.galrebex.push.registration.core.model.PushToken
import com.galrebex.push.registration.internal.dataaccess.network.model.DeviceRegistrationModel
import com.galrebex.push.registration.internal.dataaccess.network.model.PushGenericResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushRegistrationResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushSettingsResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.RegistrationResponseModel
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushSettingsModel
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushTokenModel
import com.galrebex.push.registration.internal.dataaccess.repositories.DeviceIdRepository
import com.galrebex.push.registration.internal.dataaccess.repositories.PushRegistrationRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import push.registration.RegistrationSource
import util.IdGenerator

/**
 * A new FCM token is registered with the push server once; a later token for the same device
 * updates that registration instead of registering again.
 */
class PushTokenRegistrationTest {

    /**
     * The cache is kept in a plain field that the asserts read directly to see what the service
     * stored.
     */
    private class MemoryCache : CacheStore<String> {
        var value: String? = null
        override fun get(): String? = value
        override fun set(id: String) { value = id }
        override fun clear() { value = null }
    }

    /**
     * Every registerDevice reply carries the registrationId given here; passing null drives the
     * failure case.
     */
    private class PushServer(private val registrationId: String?) : PushRegistrationApi {
        /**
         * The calls are logged in order so the tests can count registrations and inspect update
         * arguments.
         */
        val registered = mutableListOf<DeviceRegistrationModel>()
        val updated = mutableListOf<Pair<String, String>>()
        override suspend fun registerDevice(model: DeviceRegistrationModel): PushRegistrationResponse {
            registered += model
            return PushRegistrationResponse(200, RegistrationResponseModel(registrationId))
        }
        /**
         * The endpoints the tests don't use answer 200 and record nothing.
         */
        override suspend fun deleteDevice(registrationId: String) = PushGenericResponse(200)
        override suspend fun updatePushToken(registrationId: String, model: UpdatePushTokenModel): PushGenericResponse {
            updated += registrationId to model.pushToken
            return PushGenericResponse(200)
        }
        override suspend fun updatePushSettings(registrationId: String, model: UpdatePushSettingsModel) =
            PushGenericResponse(200)
        override suspend fun getPushSettings(registrationId: String) = PushSettingsResponse(emptyList(), 200)
    }

    private val client = object : RegistrationSource() {
        override val applicationId = "app-1"
        // The source gives no device id, so the id sent is the one DeviceIdRepository supplies,
        // which the first test matches against deviceIdCache.
        override val deviceId: String? = null
    }
    private val registrationIdCache = MemoryCache()
    private val deviceIdCache = MemoryCache()

    /**
     * A service is built per call, but both caches are fields of the test instance, so they start
     * empty in each test.
     */
    private fun service(server: PushServer) = VccPushRegistrationServiceImpl(
        PushRegistrationRepositoryImpl(server, registrationIdCache),
        DeviceIdRepository(deviceIdCache, client, IdGenerator()),
        client,
    )

    @Test
    fun firstTokenRegistersThenARefreshedTokenUpdatesTheRegistration() = runBlocking {
        val server = PushServer("reg-1")
        val service = service(server)

        assertTrue(service.registerToken(PushToken.Fcm("token-1")).isSuccess)
        val registration = server.registered.single()
        assertEquals("token-1", registration.pushToken)
        assertEquals("FCM", registration.pushChannel)
        assertEquals("app-1", registration.appId)
        assertEquals("reg-1", registrationIdCache.value)
        // The device id sent to the server is the one kept in the device id cache.
        assertEquals(registration.deviceId, deviceIdCache.value)

        assertTrue(service.registerToken(PushToken.Fcm("token-2")).isSuccess)
        // Still one registration: the cached "reg-1" turns the second token into an update.
        assertEquals(1, server.registered.size)
        assertEquals(listOf("reg-1" to "token-2"), server.updated)
    }

    @Test
    fun aReplyWithoutRegistrationIdFailsAndStoresNothing() = runBlocking {
        val result = service(PushServer(null)).registerToken(PushToken.Fcm("token-1"))

        // The failure is a RegistrationError, and neither id is cached, so the next registerToken
        // starts over.
        assertTrue(result.exceptionOrNull() is RegistrationError)
        assertNull(registrationIdCache.value)
        assertNull(deviceIdCache.value)
    }
}
