/*
 * Declares the amp limit screen's contract: a close action, back navigation, lifecycle callbacks
 * bound to Android lifecycle events through @OnLifecycleEvent, and display methods for an integer
 * limit and for loading, success and error states.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AmpLimitView : LifecycleScreen {
    fun navigateBack()

    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showAmpLimit(ampLimit: Int)

    fun showSaveSuccess()

    fun showError()

    fun showLoading()

    companion object
}
