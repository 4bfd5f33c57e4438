package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface WizardOrchestrator : LifecycleScreen {
    fun onPrimaryAction()
    fun onSecondaryAction()
    /**
     * Shows the first step, activating the hotspot. (Declared as a second onBackPressed returning Unit, which clashed with
     * the screen's back handling; system back and the sheet's dismiss use LifecycleScreen.onBackPressed.)
     */
    fun showActivateHotspot()
    fun onHelpClicked()
    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRetryClicked()

    fun onScanCodeClicked()

    fun onOpenAppClicked()

    fun showError()

    fun onLearnMoreClicked()

    /**
     * Holds create(), which the module calls to build the orchestrator.
     */
    companion object
}
