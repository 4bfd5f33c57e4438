/*
 * Tests the OTA repository against a hand-written API whose available-update and status calls come
 * from lambdas. An in-memory DataStore backs the software id cache. The first test shares one
 * cache between two repositories: the first saves the id from a successful call, and the second,
 * whose available-update call throws, must ask for that id's status. The second test checks that
 * the debug call turns an error response into its status code.
 */
package com.galrebex.car.software.data.ota.information

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.galrebex.car.software.data.ota.information.cloud.ConsumerSwVersionDto
import com.galrebex.car.software.data.ota.information.cloud.OtaSwInfoDto
import com.galrebex.car.software.data.ota.information.cloud.SoftwareDescriptionDto
import com.galrebex.car.software.domain.ota.information.CarSoftwareState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import otaapi.OtaSoftwareInformationApi
import retrofit2.Response

/**
 * The available update of a car: read from the available update call, which saves the software id;
 * when that call fails, read from the software status call with the saved id. The debug call gives
 * the status code of an unsuccessful answer.
 */
class OtaSoftwareInformationRepositoryTest {

    private val VIN = "YV1AAAAA1A1234567"

    /** The software id store, in memory (the file-backed one needs an Android device). */
    private class MemoryStore : DataStore<Preferences> {
        /**
         * Starts empty, and updateData applies the transform to the current value and keeps the
         * result, which is enough for OtaSoftwareIdCache to read back what it wrote.
         */
        override val data = MutableStateFlow(emptyPreferences())
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences) =
            transform(data.value).also { data.value = it }
    }

    /**
     * Shared by both repositories in the first test; it carries "sw-1" from the first to the
     * second.
     */
    private val idCache = OtaSoftwareIdCache(MemoryStore())

    private fun dto(id: String, state: String) = OtaSwInfoDto(
        consumerSwVersion = ConsumerSwVersionDto(current = "1.0", new = "2.0"),
        ecomOrderId = null, ecomProductId = null, estimatedInstallationTime = null, qbCode = null,
        softwareId = id, sourceLangLocale = null, state = state, stateTimestamp = "2026-01-01T00:00:00Z",
        swDescription = SoftwareDescriptionDto(longDesc = "", name = "", shortDesc = ""),
    )

    /**
     * The debug response is always a 503 error, whatever the lambdas do.
     */
    private class Api(val available: () -> OtaSwInfoDto, val status: (String) -> OtaSwInfoDto) : OtaSoftwareInformationApi {
        override suspend fun getAvailableUpdate(vin: String, locale: String) = available()
        override suspend fun getAvailableUpdateResponse(vin: String, locale: String): Response<OtaSwInfoDto> =
            Response.error(503, "".toResponseBody())
        override suspend fun getSoftwareStatus(id: String, vin: String, locale: String) = status(id)
    }

    @Test
    fun `available update is read and a failed call falls back to the status of the saved id`() = runBlocking {
        // The status lambda throws, so this succeeds only if the result comes from the
        // available-update call alone.
        val first = OtaSoftwareInformationRepositoryImpl(Api({ dto("sw-1", "DOWNLOAD_COMPLETED") }, { error("unused") }), idCache)
        val update = first.getAvailableUpdate(VIN).getOrThrow()
        assertEquals("sw-1", update.softwareId)
        assertEquals(CarSoftwareState.DOWNLOAD_COMPLETED, update.state)

        val asked = mutableListOf<String>()
        // Available-update throws, so the result must come from the status call, and asked records
        // which id it was given.
        val second = OtaSoftwareInformationRepositoryImpl(
            Api({ throw IllegalStateException("down") }, { id -> asked += id; dto(id, "NO_SUCH_STATE") }),
            idCache,
        )
        val fallback = second.getAvailableUpdate(VIN).getOrThrow()
        assertEquals(listOf("sw-1"), asked)
        // A state string the mapping does not know becomes UNKNOWN rather than failing the call.
        assertEquals(CarSoftwareState.UNKNOWN, fallback.state)
    }

    @Test
    fun `debug answer of an unsuccessful call is its status code`() = runBlocking {
        val repository = OtaSoftwareInformationRepositoryImpl(Api({ error("unused") }, { error("unused") }), idCache)
        // The 503 from getAvailableUpdateResponse comes back as the string "503".
        assertEquals("503", repository.getAvailableUpdateDebug(VIN).getOrThrow())
    }
}
