package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface TormeVikLocationView : LifecycleScreen {
    fun navigateBack()
    fun refresh()
    fun updateSummary()
    fun setTormeVikEnabled(value: Boolean)
    fun showSearchResults()
    fun showLocationPrompt()
    fun showProgress()
    fun showConfirmation()
    fun showError()
    fun showEmptyState()
    fun dismissDialog()

    // The views' commands: the continue button (managed energy contract, or next to the contract
    // sheet), the sheet dismissed by a drag, the close button and the retry button.
    fun onConfirmLocationClicked()
    fun onNextButtonClicked()
    fun onBottomSheetDismissed()
    fun onCloseClicked()
    fun onRetryButtonClicked()

    /**
     * These annotations let a lifecycle observer call each method on its matching lifecycle event.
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
     * This empty companion exists so createOrchestrator can be declared as an extension on it.
     */
    companion object
}
