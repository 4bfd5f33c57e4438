/*
 * Drives the Korea updated-terms orchestrator with the real view data mapper, fake navigation and
 * analytics, and a postStoreConsent lambda that records what would be sent. After onStart fills
 * the mapper from the given documents, the test flips the agreement flags and reads
 * requiredConsentsState. It then passes the mapper's current documents to onContinueClicked. Both
 * the view scope and the IO dispatcher are Unconfined, so each step, including the store call, has
 * finished before the next assertion.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/**
 * Updated terms (Korea): the documents the destination carries fill the screen when it starts, all
 * required consents must be agreed, and Continue stores only the app's privacy notice and closes.
 */
class UpdatedTermsKoreaConsentTest {

    /**
     * Each helper passes the type string as both of its first two arguments, so the documentType
     * assertions below can find a document by that string alone.
     */
    private fun terms(type: String) = TermsAndConditionsConsentDocument(type, type, "1", "KR", "https://terms/$type", true)
    private fun notice(type: String) = PrivacyNoticeConsentDocument(type, type, "1", "KR", "https://notice/$type", emptyList(), true)

    /**
     * Two notices are supplied but only the app notice type is expected to be stored; the second
     * notice checks that the others are dropped.
     */
    private val documents = LegalConsentDocuments(
        termsAndConditions = listOf(terms("VOLVO_TERMS_SERVICES"), terms("VOLVO_LOCATION_BASED_SERVICES")),
        privacyNotices = listOf(notice("VOLVO_APP"), notice("OTHER")),
    )

    @Test
    fun `start shows the documents and continue stores the app notice only`() = runBlocking {
        val viewModel = TermsAndConditionsContract.createViewDataMapper()
        // Counts back-navigation calls; after Continue exactly one is expected.
        var closed = 0
        // Collects every argument postStoreConsent receives, so the test can check both what was
        // stored and how many times.
        val stored = mutableListOf<LegalConsentDocuments>()
        val navigation = TermsNavigation(
            backNavigation = ScreenCloser { closed++ },
            webBrowserNavigation = object : WebBrowserNavigation {
                override fun openWebBrowser(url: String, headers: Map<String, String>, intentFlags: List<Int>) = Unit
            },
            signOutNavigation = object : SignOutDialog {
                override fun signOut() = Unit
                override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) = Unit
            },
        )
        // The analytics and tracker provider do nothing, so the screen analytics can fire without
        // side effects.
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        val orchestrator = UpdatedTermsAndConditionsKoreaViewOrchestrator.createOrchestrator(
            presentable = viewModel,
            navigation = navigation,
            analytics = UpdatedTermsAndConditionsKoreaAnalytics("updated terms for services korea", tracker),
            consentDocuments = documents,
            postStoreConsent = { stored += it; Result.success(Response.success(Unit)) },
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            ioDispatcher = Dispatchers.Unconfined,
        )

        orchestrator.onStart()
        assertEquals("VOLVO_TERMS_SERVICES", viewModel.termsServicesDocument.value?.documentType)
        assertEquals("VOLVO_LOCATION_BASED_SERVICES", viewModel.locationDocument.value?.documentType)
        assertEquals("VOLVO_APP", viewModel.privacyDocument.value?.documentType)

        // Only two of the four agreement flags are set here, which the mapper reports as SOME.
        // first() reads the flow's current value.
        viewModel.termsAgreed.value = true
        viewModel.privacyAgreed.value = true
        assertEquals(RequiredConsentsCheckedState.SOME, viewModel.requiredConsentsState.first())
        viewModel.serviceAgreed.value = true
        viewModel.lbsAgreed.value = true
        assertEquals(RequiredConsentsCheckedState.ALL, viewModel.requiredConsentsState.first())

        // Continue is given the documents the mapper holds after onStart, not the list built
        // above.
        orchestrator.onContinueClicked(viewModel.consentDocuments.value)
        // single() also fails the test if postStoreConsent was called more than once or not at
        // all.
        assertEquals(listOf("VOLVO_APP"), stored.single().privacyNotices.map { it.documentType })
        assertEquals(2, stored.single().termsAndConditions.size)
        assertTrue(closed == 1)
    }
}
