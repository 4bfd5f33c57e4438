/*
 * Declares what the updated-terms orchestrator must handle: taps on the terms and privacy
 * documents, continue with possibly null documents, cancel, and four lifecycle callbacks. The
 * pause, resume, start and stop overrides carry OnLifecycleEvent annotations, so a lifecycle
 * observer calls them on the matching events. The empty companion object is the receiver for the
 * factory extension createUpdatedTermsOrchestrator.
 */
package com.galrebex.settings.legal.ui.updatedterms

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument

public interface UpdatedTermsView : LifecycleScreen {
    public fun showTermsDocument(termsAndConditionsDocument: TermsAndConditionsConsentDocument)
    public fun showPrivacyNotice(privacyNoticeDocument: PrivacyNoticeConsentDocument)
    public fun onContinueClicked(legalConsentDocuments: LegalConsentDocuments?)
    public fun onCancelClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    public companion object
}
