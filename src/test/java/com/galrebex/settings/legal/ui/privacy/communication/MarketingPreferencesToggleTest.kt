/*
 * Builds the marketing settings screen over a real contact-preference repository with a mocked
 * API. The loader and updater come from Koin. What is on screen is read from the view data
 * mapper's quaviNor state. With Dispatchers.Unconfined and non-suspending mock answers, onStart
 * and updateContactPreference finish before they return. openScreen must run first: it stubs the
 * fetch and checks the starting state.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import app.quavinor.ContactPreferenceUpdater
import com.galrebex.presentation.ErrorHandler
import com.galrebex.settings.legal.data.quavinor.QuaviNorApi
import com.galrebex.settings.legal.data.quavinor.QuaviNorRepository
import com.galrebex.settings.legal.data.quavinor.createQuaviNorRepository
import com.galrebex.settings.legal.data.quavinor.model.ContactPreferenceDto
import com.galrebex.settings.legal.data.quavinor.quaviNorModule
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.verify
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import quavinor.ContactPreferenceMarketingLoader

/**
 * Communication preferences (marketing): the screen lists the user's marketing channels in the
 * device language; a failed request shows the error and leaves the channel as it was. (A channel
 * switched on and stored: PrivacyDashboardFromProfileTest, through the start.)
 */
class MarketingPreferencesToggleTest {

    /**
     * Strict mock: getMarketingPreferences and putQuaviNorConsent answer only where a test stubs
     * them.
     */
    private val api = mockk<QuaviNorApi>()
    private val errorHandler = mockk<ErrorHandler>(relaxed = true)
    private val viewData = CommunicationSettingsContract.toViewDataMapper()

    private val koin = startKoin {
        allowOverride(true)
        modules(
            quaviNorModule,
            module { factory<QuaviNorRepository> { QuaviNorRepository.createQuaviNorRepository(api) { "sv-SE" } } },
        )
    }.koin

    private val screen = CommunicationSettingsViewOrchestrator.create(
        presentable = viewData,
        navigation = CommunicationSettingsNavigation(mockk(relaxed = true)),
        analytics = CommunicationSettingsAnalytics("marketing settings", "marketing", mockk(relaxed = true)),
        communicationsSettingsType = CommunicationSettingsType.MARKETING,
        errorHandler = errorHandler,
        getQuaviNor = koin.get<ContactPreferenceMarketingLoader>(),
        setContactPreferenceConsent = koin.get<ContactPreferenceUpdater>(),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun openScreen() {
        // EMAIL starts off and SMS on. The title and description strings are not checked.
        coEvery { api.getMarketingPreferences("sv-SE") } returns listOf(
            ContactPreferenceDto("EMAIL", false, "E-mail", "News by e-mail"),
            ContactPreferenceDto("SMS", true, "Text message", "News by SMS"),
        )
        screen.onStart()
        assertEquals(listOf("EMAIL" to false, "SMS" to true), shown())
    }

    /**
     * Pairs each shown preference's channel with its consent flag, in list order.
     */
    private fun shown() = viewData.quaviNor.value.map { it.contactPreference.channel to it.contactPreference.consented }

    @Test
    fun aFailedRequestShowsTheErrorAndKeepsTheChannel() {
        openScreen()
        // An IOException thrown from the write plays a dropped connection.
        coEvery { api.putQuaviNorConsent(any(), any(), any()) } throws IOException("offline")

        // Asks to switch EMAIL, at index 0, on.
        screen.updateContactPreference(viewData.quaviNor.value[0].contactPreference, true)

        // EMAIL must still read false after the failure, so no optimistic change stays on screen.
        assertEquals(listOf("EMAIL" to false, "SMS" to true), shown())
        verify {
            errorHandler.presentError("communication_settings_set_contact_preferences", any(), any(), any(), any(), any())
        }
    }
}
