package com.galrebex.settings.legal.ui.legaldocuments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.termsandconditions.entity.CbvTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.SubscriptionTermsDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsDocument

/**
 * View layer logic for [LegalDocumentsContract.LegalDocumentsPresentable].
 *
 * This interface is the entry point for view lifecycle
 * The implementation manages all view related logic
 */
interface LegalDocumentsOrchestratorView : LifecycleScreen {
    /**
     * This companion object is left empty so the createOrchestrator factory can be declared as an
     * extension on it.
     */
    companion object
    /**
     * Shows subscription terms using a fullscreen web view.
     */
    fun showSubscriptionTerms(subscriptionTermsDocument: SubscriptionTermsDocument)
    /**
     * Shows terms and conditions using a fullscreen web view.
     */
    fun showTermsAndConditions(termsAndConditionsDocument: TermsAndConditionsDocument)

    /**
     * Shows privacy notice using a fullscreen web view.
     */
    fun showPrivacyNotice(privacyNoticeDocument: PrivacyNoticeDocument)

    /**
     * Shows CBV terms using a fullscreen web view.
     */
    fun showCbvTerms(cbvTermsDocument: CbvTermsDocument)

    /**
     * These annotations route the matching lifecycle events to the overrides when the screen is
     * registered as a lifecycle observer. Keep each annotation paired with its own event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
