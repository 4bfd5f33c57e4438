/*
 * Builds CarbonConsentRepositoryImpl over a DataStore in a fresh temp directory and a server
 * object that holds a single state. The first test takes the prompt through its cases: shown with
 * nothing stored, hidden right after LATER with a current timestamp, shown again once that
 * timestamp is 25 hours old, hidden after ALLOWED, and hidden when the builder's lambda returns
 * false. The second test sets a different state on the server after a local save and expects the
 * repository read to return the stored state, while the get use case returns the server's.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galrebex.car.charge.calmelio.data.datasource.tormevik.local.CarbonConsentLocalDataSourceImpl
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.CarbonConsentRepositoryImpl
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin
import datasource.CarbonConsentApiDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** The carbon-data consent prompt (charging): shown until answered, again a day after "later", never after an answer. */
@RunWith(RobolectricTestRunner::class)
class CarbonConsentPromptTest {

    private val vin = Vin("YV1TESTVIN0000001")

    /**
     * Keeps one state for any vin; null until something is set.
     */
    private class ServerCopy(var state: CarbonConsentState? = null) : CarbonConsentApiDataSource {
        override suspend fun setCarbonConsentState(vin: Vin, state: CarbonConsentState) { this.state = state }
        override suspend fun getCarbonConsentState(vin: Vin): CarbonConsentState? = state
    }

    /**
     * A new temp directory on each call, so each repository starts with empty local storage.
     */
    private fun repository(server: ServerCopy): CarbonConsentRepositoryImpl {
        val file = Files.createTempDirectory("carbon").resolve("consent.preferences_pb").toFile()
        val local = CarbonConsentLocalDataSourceImpl(PreferenceDataStoreFactory.create { file })
        return CarbonConsentRepositoryImpl(server, local)
    }

    @Test
    fun thePromptFollowsTheStoredAnswer() = runBlocking {
        val repository = repository(ServerCopy())
        val shouldShow = buildShouldShowCarbonConsentUseCase(repository) { true }
        assertTrue(shouldShow(vin))

        buildSetCarbonConsentStateUseCase(repository)(vin, CarbonConsentState.LATER).getOrThrow()
        buildSetLastAskedTimestampUseCase(repository)(vin, System.currentTimeMillis()).getOrThrow()
        assertFalse(shouldShow(vin))
        // 25 × 60 × 60 × 1000 = 90,000,000 ms, 25 hours back: just beyond a day, so LATER no
        // longer holds the prompt back.
        repository.setLastAskedTimestamp(vin, System.currentTimeMillis() - 25 * 60 * 60 * 1000L).getOrThrow()
        assertTrue(shouldShow(vin))

        buildSetCarbonConsentStateUseCase(repository)(vin, CarbonConsentState.ALLOWED).getOrThrow()
        assertFalse(shouldShow(vin))
        // With a lambda returning false the prompt stays hidden, whatever the stored answer.
        assertFalse(buildShouldShowCarbonConsentUseCase(repository) { false }(vin))
    }

    @Test
    fun aDifferentServerAnswerReplacesTheStoredOne() = runBlocking {
        val server = ServerCopy()
        val repository = repository(server)
        repository.setCarbonConsentState(vin, CarbonConsentState.LATER).getOrThrow()
        // Set on the server only, after the local save, so the two sources now differ.
        server.state = CarbonConsentState.NOT_ALLOWED

        // The repository read still returns the state stored locally.
        assertEquals(CarbonConsentState.LATER, repository.getCarbonConsentState(vin).getOrThrow())
        assertEquals(CarbonConsentState.NOT_ALLOWED, buildGetCarbonConsentStateUseCase(repository)(vin).getOrThrow())
    }
}
