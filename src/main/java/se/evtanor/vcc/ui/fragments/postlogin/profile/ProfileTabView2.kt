/*
 * Lists the commands the profile tab screen accepts from its orchestrator, along with four
 * lifecycle callbacks. Each callback carries @OnLifecycleEvent, so a lifecycle observer that reads
 * these annotations calls it on the matching event.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.presentation.volvo.LifecycleScreen

/** Orchestrator of the profile tab screen. */
interface ProfileTabView2 : LifecycleScreen {
    fun showPrivorioSetup()

    fun showCarsList()

    fun showSettings()

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun showErrorMessage()

    fun refreshProfile()

    fun showPrivacyConsent()

    fun showInboxBadge()

    fun showProfileContent()

    fun showEmptyState()

    fun showInAppMessage(message: AppCommunicationInAppMessage)

    fun clearMessages()

    fun dismissDialog()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showRetry()

    /**
     * Empty receiver for the createProfileTabViewOrchestrator factory that the DI module calls.
     */
    companion object
}
