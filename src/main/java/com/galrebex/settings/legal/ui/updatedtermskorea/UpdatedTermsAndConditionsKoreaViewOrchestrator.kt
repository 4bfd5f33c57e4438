/*
 * Declares what the updated-terms screen calls on its orchestrator: taps on the document links,
 * the continue tap and lifecycle callbacks.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeConsentDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.TermsAndConditionsConsentDocument

interface UpdatedTermsAndConditionsKoreaViewOrchestrator : LifecycleScreen {
    /**
     * Left empty so the factory file has a receiver for its createOrchestrator extension.
     */
    companion object

    fun onTermsClicked(termsAndConditionsDocument: TermsAndConditionsConsentDocument)
    fun onPrivacyNoticeClicked(privacyNoticeDocument: PrivacyNoticeConsentDocument)
    fun onTermsLinkClicked(termsAndConditionsDocument: TermsAndConditionsConsentDocument)

    /**
     * Each annotation binds the callback to the matching lifecycle event, so a lifecycle owner
     * observing this object invokes it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * A null argument is allowed; the implementation then stores nothing and leaves the screen
     * open.
     */
    fun onContinueClicked(legalConsentDocuments:LegalConsentDocuments?)
}
