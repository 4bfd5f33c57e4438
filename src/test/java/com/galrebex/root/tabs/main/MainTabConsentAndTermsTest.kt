/*
 * Each case runs onStart of a real main tab orchestrator, with lambda stubs for the marketing
 * consent status, the last consented documents and the two terms checks, a guest app mode and no
 * pending link. A dynamic proxy of NavigationController records every navigateTo argument in
 * order. Both scopes are Unconfined, so all the navigations are recorded by the time onStart
 * returns. Each case compares that list exactly, so both which destinations appear and their order
 * are checked.
 */
package com.galrebex.root.tabs.main

import Uo.NavigationController
import app.session.AppModeFlowSupplier
import car.mode.GuestMode
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.settings.legal.domain.termsandconditions.LastConsentedDocumentsFetcher
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTerms
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTermsKorea
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import consent2.ConsentStatus
import deeplink.ConsumePendingDeeplink
import deeplink.PendingDeeplinkProvider
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * After the main tab opens its tab, it asks for marketing consent only when the market requires it and the user
 * has neither given nor set it, and shows the updated terms (the Korean variant where that applies) only when the
 * last consented documents are out of date; a failed look-up shows nothing.
 */
class MainTabConsentAndTermsTest {

    /**
     * The same document set is used for the stub and the expected destinations, so equality of the
     * terms destinations comes down to these lists.
     */
    private val documents = LegalConsentDocuments(emptyList(), emptyList())

    private fun mainTab(
        consent: Result<ConsentStatus>,
        lastConsented: Result<LegalConsentDocuments>,
        termsOutdated: Boolean,
        korea: Boolean,
    ): List<Any?> {
        val navigated = mutableListOf<Any?>()
        // The proxy answers null to every NavigationController call and keeps only the first
        // argument of each navigateTo.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args -> if (method.name == "navigateTo") navigated += args?.first(); null } as NavigationController
        val scope = CoroutineScope(Dispatchers.Unconfined)
        MainBottomTabOrchestrator(
            navigation = MainTabNavigator(navigationController),
            getSelectedAppMode = AppModeFlowSupplier { MutableStateFlow(GuestMode) },
            getPendingDeeplink = PendingDeeplinkProvider { MutableStateFlow(null) },
            consumePendingDeeplink = ConsumePendingDeeplink { },
            getMarketingConsentUseCase = { consent },
            getDocumentsForConsent = LastConsentedDocumentsFetcher { lastConsented },
            shouldShowUpdatedTerms = ShouldShowUpdatedTerms { termsOutdated },
            shouldShowUpdatedTermsKoreaView = ShouldShowUpdatedTermsKorea { korea },
            longRunningCoroutineScope = scope,
            viewCoroutineScope = scope,
        ).onStart()
        return navigated
    }

    @Test
    fun consentAndTermsAreAskedOnlyWhenDue() {
        // Due means required, not consented and not set by the user; each later case changes one
        // input from this.
        val due = ConsentStatus(consented = false, setByUser = false, marketingConsentRequired = true)
        assertEquals(
            listOf(HomeTabDestination, MarketingConsentDestination, UpdatedTermsAndConditionsDestination(documents)),
            mainTab(Result.success(due), Result.success(documents), termsOutdated = true, korea = false),
        )
        // Once the user has set consent, the consent screen is skipped, and with korea true the
        // Korean terms replace the standard ones.
        assertEquals(
            listOf(HomeTabDestination, UpdatedTermsAndConditionsKoreaDestination(documents)),
            mainTab(Result.success(due.copy(setByUser = true)), Result.success(documents), termsOutdated = true, korea = true),
        )
        // With consent not required and the terms up to date, nothing follows Home.
        assertEquals(
            listOf<Any?>(HomeTabDestination),
            mainTab(Result.success(due.copy(marketingConsentRequired = false)), Result.success(documents), termsOutdated = false, korea = false),
        )
        // Both look-ups fail, so neither screen shows, even though the terms are reported as
        // outdated.
        assertEquals(
            listOf<Any?>(HomeTabDestination),
            mainTab(Result.failure(IOException("offline")), Result.failure(IOException("offline")), termsOutdated = true, korea = false),
        )
    }
}
