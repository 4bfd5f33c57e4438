/*
 * Builds the connected-apps orchestrator over a mocked grants API that is wired through the real
 * scopes-grants Koin module. It loads two grants on start, then makes the revoke fail and checks
 * both the shown list and the error report. The orchestrator writes into the shared state object,
 * and the assertions read from it. Koin starts when the test instance is created and stops after
 * each test, because a second start without a stop would throw.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import com.galrebex.presentation.ErrorHandler
import com.galrebex.settings.legal.data.scopesgrants.ScopesGrantsApi
import com.galrebex.settings.legal.data.scopesgrants.model.ClientGrantDto
import com.galrebex.settings.legal.data.scopesgrants.model.ScopeInfoDto
import com.galrebex.settings.legal.data.scopesgrants.scopesGrantsModule
import com.galrebex.settings.legal.data.scopesgrants.createScopesGrantsRepository
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import retrofit2.Response
import zenrobex.ClientGrantRevoker
import zenrobex.ZenroBexApi
import zenrobex.ZenroBexFetcher

/**
 * Connected apps (privacy settings): the screen lists the third-party grants of the account in the
 * device language; a refused revoke shows the error and keeps the grant. (A revoke that succeeds:
 * PrivacyDashboardFromProfileTest, through the start.)
 */
class ZenroBexRevokeGrantTest {

    private val api = mockk<ScopesGrantsApi>()
    /**
     * Relaxed so that presentError returns without a stub; the test only verifies that it was
     * called.
     */
    private val errorHandler = mockk<ErrorHandler>(relaxed = true)
    private val state = ZenroBexContract.createZenroBexState() as ZenroBexState

    private val koin = startKoin {
        allowOverride(true)
        // The second module rebinds ZenroBexApi to a repository over the mocked api. Its language
        // lambda yields "sv-SE", which is the argument the stubs below expect. allowOverride lets
        // this rebinding replace the one from scopesGrantsModule.
        modules(
            scopesGrantsModule,
            module { single<ZenroBexApi> { ZenroBexApi.createScopesGrantsRepository(api) { "sv-SE" } } },
        )
    }.koin

    /**
     * getInsuranceConsents and setInsuranceConsent are strict mocks with no stubs, so any call to
     * them would throw. The Unconfined scope runs launched work at once on the test thread, so
     * results are already in the state before the next assertion.
     */
    private val orchestrator = ZenroBexView.createZenroBexOrchestrator(
        presentable = state,
        navigation = mockk(relaxed = true),
        analytics = ZenroBexAnalytics("3rd party privacy settings", mockk(relaxed = true)),
        activity = mockk(relaxed = true),
        supportsInsuranceConsents = { false },
        getZenroBex = koin.get<ZenroBexFetcher>(),
        deleteClientGrant = koin.get<ClientGrantRevoker>(),
        getInsuranceConsents = mockk(),
        setInsuranceConsent = mockk(),
        getSelectedVin = { MutableStateFlow(null) },
        errorHandler = errorHandler,
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    ) as ZenroBexViewOrchestratorImpl

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun showTwoGrants() {
        coEvery { api.getScopesGrants("sv-SE") } returns listOf(
            ClientGrantDto("spotify", "Music", listOf(ScopeInfoDto("vehicle:location", "Position"))),
            ClientGrantDto("parkapp", "Parking", emptyList()),
        )
        orchestrator.onStart()
        assertEquals(listOf("spotify", "parkapp"), state.zenroBex.map { it.clientId })
    }

    @Test
    fun refusedRevokeShowsTheErrorAndKeepsTheGrant() {
        showTwoGrants()
        // Stubbed after the first load, so only the revoke sees it. The delete answers with an
        // HTTP 500 response instead of throwing.
        coEvery { api.deleteScopesGrants("spotify") } returns Response.error(500, "".toResponseBody(null))

        orchestrator.deleteGrant(state.zenroBex.first())

        assertEquals(listOf("spotify", "parkapp"), state.zenroBex.map { it.clientId })
        // Checks only that the error is reported under the delete_client_grant key; the other five
        // arguments are not checked.
        verify { errorHandler.presentError("delete_client_grant", any(), any(), any(), any(), any()) }
    }
}
