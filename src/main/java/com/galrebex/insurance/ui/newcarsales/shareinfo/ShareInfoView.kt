/*
 * Declares the consent screen's contract: four tap handlers plus lifecycle callbacks re-declared
 * from LifecycleScreen. The OnLifecycleEvent annotations let an observer registration dispatch
 * ON_START, ON_RESUME, ON_PAUSE and ON_STOP to them.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ShareInfoView : LifecycleScreen {
    fun onPrivacyPolicyClicked()
    fun onCancelConsentClicked()
    fun onConsentClicked()
    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion serves as the receiver for createShareInfoView.
     */
    companion object
}
