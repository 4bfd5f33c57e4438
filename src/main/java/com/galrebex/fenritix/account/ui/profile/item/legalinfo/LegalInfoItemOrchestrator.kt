/*
 * Declares the two actions the legal info item offers, opening the privacy policy or the terms,
 * and binds pause, resume, start and stop to lifecycle events.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface LegalInfoItemOrchestrator : LifecycleScreen {
    fun openPrivacyPolicy()
    fun openTerms()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factories such as createLegalInfoItemOrchestrator be attached as
     * extensions.
     */
    companion object
}
